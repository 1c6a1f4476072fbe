package unnamed;

/** Throws of an illegal argument under a short name; see {@link lq0}. */
public final class iq0 {
    private iq0() {
    }

    public static void a(String message) {
        lq0.a(message);
    }
}
