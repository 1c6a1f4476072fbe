package unnamed;

/** A text layout as selection reads it: its paragraphs (paragraph), word boundaries and run directions. */
public final class TextLayoutData extends TextLayoutResult {
    public final ParagraphLayout paragraph;

    public TextLayoutData(LayoutInput input, ParagraphLayout paragraphs, long size) {
        super(input, paragraphs, size);
        this.paragraph = paragraphs;
    }

    /** The word around offset, start in the high 32 bits and end in the low 32. */
    public long wordBoundary(int offset) {
        return this.paragraph.getWordBoundary(offset);
    }

    /** The direction of the text run at offset. */
    public TextDirection directionAt(int offset) {
        return this.paragraph.getBidiRunDirection(offset);
    }

    // Text drawing

    /** The outline of the characters from start to end, as an Android path. */
    public android.graphics.Path getPathForRange(int start, int end) {
        return androidx.compose.ui.graphics.AndroidPath_androidKt.asAndroidPath(this.paragraph.paragraph.getPathForRange(start, end));
    }

    /** Whether the text was cut: lines over the maximum, or paragraphs wider or taller than the size. */
    public boolean hasVisualOverflow() {
        return this.paragraph.paragraph.getDidExceedMaxLines() || (int) (this.size >> 32) < this.paragraph.width
                || (int) this.size < this.paragraph.height;
    }
}
