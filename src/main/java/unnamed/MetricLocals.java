package unnamed;

/** The size (in dp) that goes with the composition local defaulting through {@code CompositionLocalDefault(29)}. */
public final class MetricLocals {
    public static final float value = 0f;

    private MetricLocals() {
    }
}
