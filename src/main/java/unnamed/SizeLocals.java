package unnamed;

/** The size (in dp) that goes with the composition local defaulting through {@code CompositionLocalDefault(10)}. */
public final class SizeLocals {
    public static final float value = 0f;

    private SizeLocals() {
    }
}
