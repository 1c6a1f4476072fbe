package unnamed;

/** The empty key to index map. */
public final class lb1 {
    public static final t71 a = new t71(0);

    private lb1() {
    }
}
