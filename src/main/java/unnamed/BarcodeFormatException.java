package unnamed;

/**
 * A barcode was found but its content breaks the format's rules. One shared instance without a
 * stack trace.
 */
public class BarcodeFormatException extends Exception {
    private static final BarcodeFormatException INSTANCE = new BarcodeFormatException();

    BarcodeFormatException() {
        super(null, null, false, false);
    }

    public static BarcodeFormatException instance() {
        return INSTANCE;
    }
}
