package unnamed;

/** Lines drawn with a text, as a mask: 1 underline, 2 line-through (Compose's TextDecoration). */
public final class Decoration {
    public static final Decoration NONE = new Decoration(0);
    public static final Decoration UNDERLINE = new Decoration(1);
    public static final Decoration LINE_THROUGH = new Decoration(2);

    public final int mask;

    public Decoration(int mask) {
        this.mask = mask;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Decoration && ((Decoration) other).mask == this.mask;
    }

    @Override
    public int hashCode() {
        return this.mask;
    }
}
