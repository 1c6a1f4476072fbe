package unnamed;

/** The default value returned by {@code CompositionLocalDefault(29)}. */
public final class MetricDefaults {
    public static final MetricDefaults instance = new MetricDefaults();

    private MetricDefaults() {
    }
}
