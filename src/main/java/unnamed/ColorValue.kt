package unnamed

import androidx.compose.ui.graphics.Color

/*
 * Colours as Compose packs them in a Long, boxed (ColorValue, lu) and with the static helpers the
 * Java files call under several holder names. Kotlin, because Compose's Color is a value class
 * whose members Java cannot name.
 */

private fun color(packed: Long) = Color(packed.toULong())

/** A packed Compose colour, boxed, with the helpers that work on packed colours. */
open class ColorValue(@JvmField val value: Long) {
    override fun equals(other: Any?): Boolean = other is ColorValue && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = color(value).toString()

    companion object {
        /** The unspecified colour, which readers replace with their own default. */
        @JvmField val FALLBACK: Long = Color.Unspecified.value.toLong()

        /** The stability marker Compose's compiler reads; nothing else does. */
        @JvmField val MARKER: Int = 0

        /** color with its alpha replaced. */
        @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = color(color).copy(alpha = alpha).value.toLong()

        @JvmStatic fun alpha(color: Long): Float = color(color).alpha

        @JvmStatic fun isSame(a: Long, b: Long): Boolean = a == b

        @JvmStatic fun equalsColor(a: Long, b: Long): Boolean = a == b
    }
}

/** A boxed colour under its short name: a is the packed value. */
class lu(value: Long) : ColorValue(value) {
    @JvmField val a: Long = value

    companion object {
        /** Black, the icons' fill. */
        @JvmField val b: Long = Color.Black.value.toLong()

        /** The unspecified colour. */
        @JvmField val g: Long = Color.Unspecified.value.toLong()

        /** The stability marker Compose's compiler reads; nothing else does. */
        @JvmField val h: Int = 0

        /** color with its alpha replaced. */
        @JvmStatic fun b(alpha: Float, color: Long): Long = ColorValue.withAlpha(alpha, color)

        @JvmStatic fun c(a: Long, b: Long): Boolean = a == b

        @JvmStatic fun i(color: Long): String = color(color).toString()
    }
}

/** Colour comparison and printing, as the layer and shadow code call them. */
object ColorOps {
    /** The default shadow colour, black. */
    @JvmField val DEFAULT: Long = Color.Black.value.toLong()
    @JvmField val stability: Int = 0
    @JvmField val token: Int = 0

    @JvmStatic fun equal(a: Long, b: Long): Boolean = a == b

    @JvmStatic fun isSameColor(a: Long, b: Long): Boolean = a == b

    @JvmStatic fun colorToString(color: Long): String = color(color).toString()
}

/** Alpha and channels of packed colours. */
object ColorUtils {
    /** Black, the default icon fill. */
    @JvmField val DEFAULT: Long = Color.Black.value.toLong()

    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = ColorValue.withAlpha(alpha, color)

    @JvmStatic fun copyWithAlpha(alpha: Float, color: Long): Long = ColorValue.withAlpha(alpha, color)

    @JvmStatic fun getAlpha(color: Long): Float = color(color).alpha

    @JvmStatic fun red(color: Long): Float = color(color).red

    @JvmStatic fun green(color: Long): Float = color(color).green

    @JvmStatic fun blue(color: Long): Float = color(color).blue

    @JvmStatic fun colorSpace(color: Long): ColorSpaceInfo = colorSpaceOf(color)
}

/** Named colours and alpha, as the settings screens use them. */
object Colors {
    @JvmField val black: Long = Color.Black.value.toLong()
    @JvmField val transparent: Long = Color.Transparent.value.toLong()

    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = ColorValue.withAlpha(alpha, color)

    // The layout-bounds outline (ComposeLayoutNode): blue; stability is Compose's $stable flag of the holder.
    @JvmField val outlineColor: Long = Color.Blue.value.toLong()
    @JvmField val stability: Int = 0
}

/** The icons' default fill, black. */
object Palette {
    @JvmField val DEFAULT_FILL: Long = Color.Black.value.toLong()
}

/** Alpha of packed colours, as the divider takes it. */
object ColorMath {
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = ColorValue.withAlpha(alpha, color)
}

/** The colour space of a packed colour: its model, and for RGB spaces the transfer function. */
fun colorSpaceOf(color: Long): ColorSpaceInfo {
    val space = color(color).colorSpace
    val model = when (space.model) {
        androidx.compose.ui.graphics.colorspace.ColorModel.Rgb -> 3L shl 32
        androidx.compose.ui.graphics.colorspace.ColorModel.Xyz -> (3L shl 32) or 1L
        androidx.compose.ui.graphics.colorspace.ColorModel.Lab -> (3L shl 32) or 2L
        else -> (4L shl 32) or 3L
    }
    return if (space is androidx.compose.ui.graphics.colorspace.Rgb) {
        RgbColorSpace(model) { value -> space.eotf(value) }
    } else {
        ColorSpaceInfo(model)
    }
}

/** The colour space of a packed colour, as colour animations key on it. */
class ColorSpaceRef(@JvmField val space: androidx.compose.ui.graphics.colorspace.ColorSpace) {
    override fun equals(other: Any?): Boolean = other is ColorSpaceRef && other.space == space

    override fun hashCode(): Int = space.hashCode()
}

/** A packed colour, boxed, as colour animations hold their value. */
class PackedColor(value: Long) : ColorValue(value) {
    companion object {
        @JvmStatic fun colorSpace(color: Long): ColorSpaceRef = ColorSpaceRef(color(color).colorSpace)
    }
}
