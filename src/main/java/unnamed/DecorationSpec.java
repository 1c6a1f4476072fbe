package unnamed;

/** A text's geometric transform: horizontal scale and skew; DEFAULT and NONE leave the text as it is. */
public final class DecorationSpec {
    public static final DecorationSpec NONE = new DecorationSpec(1.0f, 0.0f);
    public static final DecorationSpec DEFAULT = NONE;

    public final float scaleX;
    public final float skewX;

    public DecorationSpec(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }
}
