package unnamed;

/** A text alignment under the name some screens pass it by. */
public final class MaxLines extends TextAlignment {
    public MaxLines(int value) {
        super(value);
    }
}
