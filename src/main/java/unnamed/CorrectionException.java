package unnamed;

/**
 * Too many errors to correct.
 */
public final class CorrectionException extends Exception {
    public CorrectionException(Throwable cause) {
        super(cause);
    }
}
