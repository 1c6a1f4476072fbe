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
}
