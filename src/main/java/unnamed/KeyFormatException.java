package unnamed;

/** A tunnel key that is not 32 bytes of base64. */
public final class KeyFormatException extends Exception {
    public KeyFormatException(String message) {
        super(message);
    }
}
