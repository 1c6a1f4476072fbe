package unnamed;

/**
 * BarcodeFormat as the Code 93 reader names it.
 */
public interface BarcodeType extends BarcodeFormat {
}
