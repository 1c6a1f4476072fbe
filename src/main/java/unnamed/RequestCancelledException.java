package unnamed;

/**
 * A surface request was cancelled before a surface was given: the camera no longer needs it.
 */
public final class RequestCancelledException extends RuntimeException {
    public RequestCancelledException(String message) {
        super(message);
    }
}
