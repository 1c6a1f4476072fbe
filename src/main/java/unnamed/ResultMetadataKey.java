package unnamed;

/**
 * ResultMetadataType as the Code 93 reader names it.
 */
public interface ResultMetadataKey extends ResultMetadataType {
}
