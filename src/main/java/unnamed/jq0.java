package unnamed;

/** Throws of an illegal argument; see {@link lq0}. */
public final class jq0 {
    private jq0() {
    }

    public static void a(String message) {
        lq0.a(message);
    }
}
