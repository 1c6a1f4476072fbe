/*
 * Value object holding a clip flag, a radius and a color long. a(...) builds a q50 from the
 * interaction source, the clip flag and the radius, with a p50 around this as provider. equals and
 * hashCode cover all three fields.
 */
package unnamed;

public final class BorderedShape implements jp0 {
    public final boolean clip;
    public final float radius;
    public final long color;

    public BorderedShape(float f, long j, boolean z) {
        this.clip = z;
        this.radius = f;
        this.color = j;
    }

    @Override
    public final l50 a(yr0 interactionSource) {
        p50 provider = new p50(1, this);
        return new q50(interactionSource, this.clip, this.radius, provider);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BorderedShape)) {
            return false;
        }
        BorderedShape borderedShape = (BorderedShape) obj;
        // radius is compared with Float.compare and color with lu.c, not ==.
        return this.clip == borderedShape.clip && Float.compare(this.radius, borderedShape.radius) == 0 && lu.c(this.color, borderedShape.color);
    }

    @Override
    public final int hashCode() {
        // The hash starts from clip times 31, folds in radius through MathOps.mixFloat with 961,
        // then adds the color's Long.hashCode.
        int hashCode = Boolean.hashCode(this.clip) * 31;
        int d = MathOps.mixFloat(this.radius, hashCode, 961);
        int h = lu.h;
        return Long.hashCode(this.color) + d;
    }
}
