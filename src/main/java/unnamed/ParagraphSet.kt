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
}
