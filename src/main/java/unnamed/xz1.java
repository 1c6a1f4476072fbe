package unnamed;

/** The one instance of a stateless helper that a mapping sequence names. */
public final class xz1 {
    private xz1() {
    }

    public static final xz1 R = new xz1();
}
