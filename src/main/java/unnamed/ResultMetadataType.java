package unnamed;

/**
 * The kinds of metadata a reader attaches to a result: zxing's constants.
 */
public interface ResultMetadataType {
    com.google.zxing.ResultMetadataType SYMBOLOGY_IDENTIFIER = com.google.zxing.ResultMetadataType.SYMBOLOGY_IDENTIFIER;
}
