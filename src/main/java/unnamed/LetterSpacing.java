package unnamed;

/** The font synthesis a span style allows: 1 weight, 2 style, 0xFFFF all. */
public final class LetterSpacing {
    public final int value;

    public LetterSpacing(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LetterSpacing && ((LetterSpacing) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return this.value;
    }
}
