package unnamed;

/** A failed outcome under another name; see {@link Failure}. */
public final class ResultFailure extends Failure {
    public ResultFailure(Throwable exception) {
        super(exception);
    }
}
