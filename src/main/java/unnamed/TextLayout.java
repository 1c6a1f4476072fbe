package unnamed;

/**
 * A bit matrix as the PDF417 bounds read it: lineCount is its width in columns.
 */
public abstract class TextLayout {
    public final int lineCount;

    protected TextLayout(int lineCount) {
        this.lineCount = lineCount;
    }
}
