package unnamed;

/**
 * A barcode was read but its check character does not match. One shared instance without a stack
 * trace.
 */
public class BarcodeChecksumException extends Exception {
    private static final BarcodeChecksumException INSTANCE = new BarcodeChecksumException();

    BarcodeChecksumException() {
        super(null, null, false, false);
    }

    public static BarcodeChecksumException instance() {
        return INSTANCE;
    }
}
