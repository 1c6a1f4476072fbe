package unnamed;

/** A colour as a state the content reads (boxed as {@link lu}). */
public final class f22 {
    private f22() {
    }

    /** The colour's state: it reads the colour of this pass; spec is not used. */
    public static j42 a(long color, b42 spec, Object composer) {
        lu value = new lu(color);
        return () -> value;
    }
}
