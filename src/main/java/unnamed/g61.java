package unnamed;

/** Pointer change tests that ignore whether the change was consumed. */
public final class g61 {
    private g61() {
    }

    /** The pointer went down with this change. */
    public static boolean d(ck1 change) {
        return change.pressed && !change.previousPressed;
    }

    /** The pointer went up with this change. */
    public static boolean f(ck1 change) {
        return !change.pressed && change.previousPressed;
    }
}
