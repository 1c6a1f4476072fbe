/*
 * Holds shared constants that are built once in the static initializer.
 */
package unnamed;

public abstract class SpringDefaults {
    public static final FloatPair UNSPECIFIED = new FloatPair(Float.NaN, Float.NaN);
    public static final AppConfig SAVER;
    public static final long SHADOW_THRESHOLD;
    public static final AnimationSpec SPRING_DEFAULT;

    static {
        IndexSpec indexSpec = new IndexSpec(29);
        SizeSpec sizeSpec = new SizeSpec(0);
        SAVER = new AppConfig(indexSpec, sizeSpec);
        // Packs the raw bits of 0.01f into both 32-bit halves; the low half is masked so sign
        // extension cannot spill into the high half.
        SHADOW_THRESHOLD = (long) Float.floatToRawIntBits(0.01F) << 32 | Float.floatToRawIntBits(0.01F) & 4294967295L;
        SPRING_DEFAULT = new AnimationSpec(new Offset(SHADOW_THRESHOLD));
    }
}
