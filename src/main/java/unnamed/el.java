package unnamed;

/** Brings a child's rectangle into view in the scrolling container Y. */
public final class el {
    public final b00 Y;

    public el(b00 Y) {
        this.Y = Y;
    }

    /** The rectangle to show: the one the provider gives, in the container's coordinates. */
    public static Rect J0(el responder, ra1 coordinates, m6 provider) {
        return provider == null ? null : (Rect) provider.a();
    }
}
