package unnamed;

/** A failed outcome under another name; see {@link Failure}. */
public final class FailureResult extends Failure {
    public FailureResult(Throwable exception) {
        super(exception);
    }
}
