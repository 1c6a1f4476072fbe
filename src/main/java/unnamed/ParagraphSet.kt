package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.MultiParagraph

/** Laid-out paragraphs of a text, read by position: a bridge over Compose's MultiParagraph. */
open class ParagraphSet(@JvmField val paragraph: MultiParagraph) {
    @JvmField val width: Float = paragraph.width
    @JvmField val height: Float = paragraph.height

    /** The character offset nearest to the packed (x, y) float pair. */
    fun getOffsetForPosition(position: Long): Int = paragraph.getOffsetForPosition(
        Offset(Float.fromBits((position ushr 32).toInt()), Float.fromBits(position.toInt())))

    // Text drawing: the paragraphs painted with a brush or a colour, a shadow
    // and a fill or stroke; the decoration (scale and skew) was applied at layout, not here.
    companion object {
        private fun shadowOf(shadow: ShadowSpec) = androidx.compose.ui.graphics.Shadow(
            androidx.compose.ui.graphics.Color(shadow.color.toULong()),
            Offset(Float.fromBits((shadow.offset ushr 32).toInt()), Float.fromBits(shadow.offset.toInt())), shadow.blurRadius)

        private fun styleOf(style: DrawStyleSpec) =
            if (style.fill) androidx.compose.ui.graphics.drawscope.Fill else androidx.compose.ui.graphics.drawscope.Stroke(style.strokeWidth)

        @JvmStatic fun paintBrush(paragraphs: ParagraphSet, canvas: DrawingCanvas, brush: BrushSpec, alpha: Float,
                                  shadow: ShadowSpec, @Suppress("UNUSED_PARAMETER") decoration: DecorationSpec, drawStyle: DrawStyleSpec) =
            paragraphs.paragraph.paint(androidx.compose.ui.graphics.Canvas(canvas.nativeCanvas()), brush.brush(), alpha,
                shadowOf(shadow), null, styleOf(drawStyle))

        @JvmStatic fun paintColor(paragraphs: ParagraphSet, canvas: DrawingCanvas, color: Long, shadow: ShadowSpec,
                                  @Suppress("UNUSED_PARAMETER") decoration: DecorationSpec, drawStyle: DrawStyleSpec) =
            paragraphs.paragraph.paint(androidx.compose.ui.graphics.Canvas(canvas.nativeCanvas()),
                androidx.compose.ui.graphics.Color(color.toULong()), shadowOf(shadow), null, styleOf(drawStyle))
    }
}
