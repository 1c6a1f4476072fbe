package unnamed;

/** A horizontal text alignment: 1 left, 2 right, 3 center, 4 justify, 5 start, 6 end. */
public class TextAlignment {
    public final int value;

    public TextAlignment(int value) {
        this.value = value;
    }
}
