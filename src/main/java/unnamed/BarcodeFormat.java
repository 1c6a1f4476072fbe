package unnamed;

/**
 * The barcode formats the readers name: zxing's constants.
 */
public interface BarcodeFormat {
    com.google.zxing.BarcodeFormat CODABAR = com.google.zxing.BarcodeFormat.CODABAR;
    com.google.zxing.BarcodeFormat CODE_93 = com.google.zxing.BarcodeFormat.CODE_93;
    com.google.zxing.BarcodeFormat QR_CODE = com.google.zxing.BarcodeFormat.QR_CODE;
}
