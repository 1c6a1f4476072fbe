package unnamed;

/** The default value returned by {@code CompositionLocalDefault(12)}. */
public final class DynamicDefaults {
    public static final DynamicDefaults instance = new DynamicDefaults();

    private DynamicDefaults() {
    }
}
