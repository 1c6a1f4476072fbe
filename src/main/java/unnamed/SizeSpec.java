package unnamed;

import androidx.compose.animation.core.AnimationVector2D;
import kotlin.jvm.functions.Function1;

/** Reads an offset back from its two-value animation vector (kind 0, the only one). */
public final class SizeSpec implements Function1<AnimationVector2D, Offset> {
    public final int kind;

    public SizeSpec(int kind) {
        this.kind = kind;
    }

    @Override
    public Offset invoke(AnimationVector2D vector) {
        return new Offset((long) Float.floatToRawIntBits(vector.getV1()) << 32 | Float.floatToRawIntBits(vector.getV2()) & 0xFFFFFFFFL);
    }
}
