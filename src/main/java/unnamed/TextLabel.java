/*
 * Holds a string and hands it back unchanged from toString.
 */
package unnamed;

/**
 * A text label.
 */
public final class TextLabel {
    public final String text;

    public TextLabel(String text) {
        this.text = text;
    }

    @Override
    public final String toString() {
        return this.text;
    }
}
