package unnamed;

/** Keys of camera settings read through ValueLookup. */
public final class LocalKeys {
    /** The int setting an IntSource gives. */
    public static final ValueKey intKey = new ValueKey("camera.int");

    private LocalKeys() {
    }
}
