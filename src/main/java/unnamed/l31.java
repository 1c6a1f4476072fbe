package unnamed;

/**
 * An object to lock on.
 */
public final class l31 {
    public l31(int kind) {
    }
}
