package unnamed;

/** Applying recorded changes failed at the operation at index; the cause is the error it threw. */
public final class ApplyFailure extends RuntimeException {
    public ApplyFailure(x71 args, x71 endedNodes, j71 ops, int index, Exception cause) {
        super("Applying changes failed at operation " + index + " of " + ops.b, cause);
    }
}
