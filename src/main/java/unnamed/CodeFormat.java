package unnamed;

/**
 * BarcodeFormat as the camera analyzer names it.
 */
public interface CodeFormat extends BarcodeFormat {
}
