package unnamed;

/**
 * BarcodeFormatException as the request resolver names it.
 */
public final class SourceException extends BarcodeFormatException {
}
