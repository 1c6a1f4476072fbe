package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * A text style: a bridge over Compose's TextStyle. The seven-value form takes color, font size,
 * weight, letter spacing, alignment (1 left .. 6 end) and line height, each used only where its bit in mask is
 * clear (bits 0, 1, 2, 7, 15, 17); colors and text units come packed in longs.
 */
class Renderer(@JvmField val style: TextStyle) : od2, b42 {
    constructor(color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, textAlign: Int, lineHeight: Long, mask: Int) : this(
        TextStyle(
            color = if (mask and 1 == 0) Color(color.toULong()) else Color.Unspecified,
            fontSize = if (mask and 2 == 0) textUnit(fontSize) else TextUnit.Unspecified,
            fontWeight = if (mask and 4 == 0 && fontWeight != null) androidx.compose.ui.text.font.FontWeight(fontWeight.value) else null,
            letterSpacing = if (mask and 0x80 == 0) textUnit(letterSpacing) else TextUnit.Unspecified,
            textAlign = if (mask and 0x8000 == 0) TextAlign.values().getOrElse(textAlign - 1) { TextAlign.Unspecified } else TextAlign.Unspecified,
            lineHeight = if (mask and 0x20000 == 0) textUnit(lineHeight) else TextUnit.Unspecified,
        )
    )

    /** True when text laid out in the other style takes the same place as in this one. */
    fun sameLayoutAs(other: Renderer): Boolean = style.hasSameLayoutAffectingAttributes(other.style)

    override fun equals(other: Any?): Boolean = other is Renderer && other.style == style

    override fun hashCode(): Int = style.hashCode()

    // Text drawing: the style's colour (packed) and the parts of its span
    // style that painting reads.
    val color: Long get() = style.color.value.toLong()

    @JvmField val spanStyle = SpanStyleSpec(
        style.textGeometricTransform?.let { DecorationSpec(it.scaleX, it.skewX) },
        style.brush?.let { brush ->
            object : ColorSource {
                override fun getBrush() = BrushSpec { brush }
                override fun getAlpha() = style.alpha
                override fun getColor() = ColorValue.FALLBACK
            }
        } ?: ColorSource.of(color),
        style.shadow?.let {
            ShadowSpec(it.color.value.toLong(), it.offset.x.toRawBits().toLong() shl 32 or (it.offset.y.toRawBits().toLong() and 0xFFFFFFFFL), it.blurRadius)
        },
        style.drawStyle?.let { if (it is androidx.compose.ui.graphics.drawscope.Stroke) DrawStyleSpec(false, it.width) else DefaultStyles.FILL })

    companion object {
        @JvmField val DEFAULT = Renderer(TextStyle.Default)

        /** A text unit from its packed form: type in the high 32 bits (1 sp, 2 em), value's float bits low. */
        @JvmStatic fun textUnit(packed: Long): TextUnit {
            val value = Float.fromBits(packed.toInt())
            return when (packed ushr 32) {
                1L -> value.sp
                2L -> value.em
                else -> TextUnit.Unspecified
            }
        }
    }

    // Style resolution: the span and paragraph parts that resolveTextStyle
    // reads, in the project's own types. A style's parts carry its colour, sizes, spacing,
    // feature settings, background and line height; the rest stays unset.
    @JvmField val context: ContextImpl = ContextImpl(
        if (style.color.isSpecified) TextDefaults.solid(style.color.value.toLong()) else UnspecifiedValue.INSTANCE,
        packed(style.fontSize), null, null, null, null, style.fontFeatureSettings, packed(style.letterSpacing),
        null, null, null, style.background.value.toLong(), null, null, null, null,
    )

    @JvmField val canvas: Canvas = Canvas(0, 0, packed(style.lineHeight), null, null, null, 0, 0, null)

    @JvmField var platform: PlatformSpec? = null

    /** A style from its parts; see [context] for the parts it keeps. */
    constructor(context: ContextImpl, canvas: Canvas, platform: PlatformSpec?) : this(
        TextStyle(
            color = (context.color as? kc2)?.let { Color(it.b().toULong()) } ?: Color.Unspecified,
            fontSize = textUnit(context.fontSize),
            fontFeatureSettings = context.featureSettings,
            letterSpacing = textUnit(context.spacing),
            background = Color(context.background.toULong()),
            lineHeight = textUnit(canvas.lineHeight),
        )
    ) {
        this.platform = platform
    }

    private fun packed(unit: TextUnit): Long =
        (if (unit.isSp) 1L shl 32 else if (unit.isEm) 2L shl 32 else 0L) or (unit.value.toRawBits().toLong() and 0xFFFFFFFFL)

    // Text field (TypefaceLoader): other's set values over this style's.
    fun merge(other: Renderer): Renderer = Renderer(style.merge(other.style))
}
