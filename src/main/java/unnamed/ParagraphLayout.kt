package unnamed

import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.Constraints

/**
 * The paragraphs of a text laid out within constraints, at most maxLines lines; overflow 2
 * (ellipsis) ends a cut line with an ellipsis. Line queries come under both of their names.
 */
class ParagraphLayout(
    @JvmField val intrinsics: ParagraphIntrinsics,
    constraints: Long,
    maxLines: Int,
    overflow: Int,
) : ParagraphSet(MultiParagraph(intrinsics.intrinsics, Constraints(constraints), maxLines, overflow == 2)) {
    @JvmField val lineCount: Int = paragraph.lineCount
    @JvmField val firstBaseline: Float = paragraph.firstBaseline
    @JvmField val lastBaseline: Float = paragraph.lastBaseline

    fun getLineForOffset(offset: Int): Int = paragraph.getLineForOffset(offset)
    fun lineForOffset(offset: Int): Int = getLineForOffset(offset)
    fun lineOf(offset: Int): Int = getLineForOffset(offset)

    /** The word around offset, start in the high 32 bits and end in the low 32. */
    fun getWordBoundary(offset: Int): Long =
        paragraph.getWordBoundary(offset).let { it.start.toLong() shl 32 or (it.end.toLong() and 0xFFFFFFFFL) }

    fun getBidiRunDirection(offset: Int): TextDirection =
        if (paragraph.getBidiRunDirection(offset) == ResolvedTextDirection.Rtl) TextDirection.Rtl else TextDirection.Ltr
    fun getLineForVerticalPosition(y: Float): Int = paragraph.getLineForVerticalPosition(y)
    fun getLineTop(line: Int): Float = paragraph.getLineTop(line)
    fun getLineBottom(line: Int): Float = paragraph.getLineBottom(line)
    fun getLineStart(line: Int): Int = paragraph.getLineStart(line)
    fun getLineEnd(line: Int, visibleEnd: Boolean): Int = paragraph.getLineEnd(line, visibleEnd)
    fun lineEnd(line: Int, visibleEnd: Boolean): Int = getLineEnd(line, visibleEnd)

    /** The cursor's rectangle before the character at offset. */
    fun getCursorRect(offset: Int): Rect2 = paragraph.getCursorRect(offset).let { Rect2(it.left, it.top, it.right, it.bottom) }

    fun getParagraphDirection(offset: Int): TextDirection =
        if (paragraph.getParagraphDirection(offset) == ResolvedTextDirection.Rtl) TextDirection.Rtl else TextDirection.Ltr

    // Line edges and positions (LineOffsetCache)
    /** The laid-out lines. */
    val layout: MultiParagraph get() = paragraph

    fun findLineEdge(line: Int): Int = paragraph.getLineEnd(line, false)

    /** The x of offset in the paragraph's direction; upstream, at a line's start, the end of the line before. */
    fun measureHorizontal(offset: Int, upstream: Boolean): Float = horizontal(offset, upstream, true)

    /** The x of offset in the other direction; upstream as in measureHorizontal. */
    fun measureVertical(offset: Int, upstream: Boolean): Float = horizontal(offset, upstream, false)

    private fun horizontal(offset: Int, upstream: Boolean, primary: Boolean): Float {
        val line = CharUtils.findLineStart(paragraph, offset, upstream)
        if (line == paragraph.getLineForOffset(offset)) return paragraph.getHorizontalPosition(offset, primary)
        return if (paragraph.getParagraphDirection(offset) == ResolvedTextDirection.Rtl) paragraph.getLineLeft(line) else paragraph.getLineRight(line)
    }
}
