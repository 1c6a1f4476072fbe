package unnamed;

/**
 * BarcodeFormatException as the PDF417 text decoder names it.
 */
public final class DecodingException extends BarcodeFormatException {
    private static final DecodingException INSTANCE = new DecodingException();

    public static DecodingException create() {
        return INSTANCE;
    }
}
