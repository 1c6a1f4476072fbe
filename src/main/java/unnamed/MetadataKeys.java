package unnamed;

/**
 * Keys of camera settings that need merging part by part.
 */
public final class MetadataKeys {
    /**
     * A setting of two parts (a PairHolder2), each part taken from the store that sets it.
     */
    public static final ValueKey ENTRY = new ValueKey("camera.entry");

    private MetadataKeys() {
    }
}
