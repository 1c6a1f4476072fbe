package unnamed;

/** The default value returned by {@code CompositionLocalDefault(28)}. */
public final class FallbackDefaults {
    public static final FallbackDefaults instance = new FallbackDefaults();

    private FallbackDefaults() {
    }
}
