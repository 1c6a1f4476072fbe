package unnamed;

/**
 * BarcodeChecksumException as the request resolver names it.
 */
public final class ResolveTimeout extends BarcodeChecksumException {
}
