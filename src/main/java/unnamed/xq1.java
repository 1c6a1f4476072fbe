package unnamed;

/** A failed outcome whose error is read as {@code K}; see {@link Failure}. */
public final class xq1 extends Failure {
    public final Throwable K;

    public xq1(Throwable exception) {
        super(exception);
        this.K = exception;
    }
}
