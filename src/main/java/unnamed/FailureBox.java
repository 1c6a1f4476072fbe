package unnamed;

/** A failed outcome under another name; see {@link Failure}. */
public final class FailureBox extends Failure {
    public FailureBox(Throwable exception) {
        super(exception);
    }
}
