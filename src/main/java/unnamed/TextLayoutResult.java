/*
 * Keeps a layout's input, paragraphs and packed size, and forwards line, cursor and direction
 * queries to the paragraphs. Equality and hashing use input, paragraphs and size, so two results
 * match only when they share the same paragraph object.
 */
package unnamed;

/**
 * A finished text layout: its input, its paragraphs (also read as multiParagraph) and its size,
 * width in the high 32 bits and height in the low 32.
 */
public class TextLayoutResult {
    public final LayoutInput input;
    public final ParagraphLayout paragraphs;
    /**
     * The same object as paragraphs.
     */
    public final ParagraphLayout multiParagraph;
    /**
     * For example, width 100 and height 50 pack as (100L << 32) | 50.
     */
    public final long size;
    /**
     * Read once from paragraphs at construction.
     */
    public final float firstBaseline;
    public final float lastBaseline;

    public TextLayoutResult(LayoutInput input, ParagraphLayout paragraphs, long size) {
        this.input = input;
        this.paragraphs = paragraphs;
        this.multiParagraph = paragraphs;
        this.size = size;
        this.firstBaseline = paragraphs.firstBaseline;
        this.lastBaseline = paragraphs.lastBaseline;
    }

    public int getLineStart(int line) {
        return this.paragraphs.getLineStart(line);
    }

    /**
     * Same result as getLineStart.
     */
    public int lineStart(int line) {
        return getLineStart(line);
    }

    public Rect2 cursorRect(int offset) {
        return this.paragraphs.getCursorRect(offset);
    }

    public TextDirection getParagraphDirection(int offset) {
        return this.paragraphs.getParagraphDirection(offset);
    }

    public TextDirection paragraphDirection(int offset) {
        return getParagraphDirection(offset);
    }

    @Override
    public boolean equals(Object other) {
        // instanceof also accepts subclasses, so a TextLayoutData can equal a plain result.
        if (!(other instanceof TextLayoutResult)) {
            return false;
        }
        TextLayoutResult result = (TextLayoutResult) other;
        // Paragraphs are compared by identity; equal but distinct paragraph objects make the
        // results differ.
        return this.input.equals(result.input) && this.paragraphs == result.paragraphs && this.size == result.size;
    }

    @Override
    public int hashCode() {
        return (this.input.hashCode() * 31 + this.paragraphs.hashCode()) * 31 + Long.hashCode(this.size);
    }
}
