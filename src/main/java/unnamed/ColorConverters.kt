package unnamed

import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.VectorConverter
import androidx.compose.ui.graphics.Color

/*
 * Colour animation's converter between a boxed packed colour and the vector it animates on:
 * Compose's Color.VectorConverter. Kotlin, because Compose's Color is a value class.
 */
/** A boxed colour (ColorValue) to its animation vector; TO_VECTOR is the instance. */
class ColorConverters private constructor() : (Any?) -> AnimationVector4D {
    override fun invoke(value: Any?): AnimationVector4D {
        val color = Color((value as ColorValue).value.toULong())
        return Color.VectorConverter(color.colorSpace).convertToVector(color)
    }

    companion object {
        @JvmField val TO_VECTOR = ColorConverters()

        /** An animation vector back to a boxed colour in space. */
        @JvmStatic fun fromVector(space: ColorSpaceRef, vector: Any?): PackedColor =
            PackedColor(Color.VectorConverter(space.space).convertFromVector(vector as AnimationVector4D).value.toLong())
    }
}
