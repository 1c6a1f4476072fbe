package unnamed;

/** The default value returned by {@code CompositionLocalDefault(2)}. */
public final class BaseDefaults {
    public static final BaseDefaults instance = new BaseDefaults();

    private BaseDefaults() {
    }
}
