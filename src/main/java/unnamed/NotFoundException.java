package unnamed;

/**
 * No barcode where one was looked for. Thrown often while scanning, so it is one shared instance
 * without a stack trace.
 */
public class NotFoundException extends Exception {
    private static final NotFoundException INSTANCE = new NotFoundException();

    NotFoundException() {
        super(null, null, false, false);
    }

    public static NotFoundException getNotFoundInstance() {
        return INSTANCE;
    }
}
