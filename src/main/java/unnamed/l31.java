package unnamed;

/**
 * An object to lock on; the kind tells whose lock it is.
 */
public final class l31 {
    public final int kind;

    public l31(int kind) {
        this.kind = kind;
    }
}
