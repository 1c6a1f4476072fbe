package unnamed;

/** Font weights of headings: P for labels, Q for section titles. */
public final class rh0 {
    public static final FontWeight P = FontWeight.MEDIUM;
    public static final FontWeight Q = FontWeight.SEMI_BOLD;

    private rh0() {
    }
}
