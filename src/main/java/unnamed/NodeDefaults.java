package unnamed;

/**
 * Values a node gives while it is not attached.
 */
public final class NodeDefaults {
    /** Coordinates of no placed node: at the root, never attached. */
    public static final Coordinates fallback = new Coordinates() {
        @Override
        public long toRootOffset(long offset) {
            return offset;
        }

        @Override
        public boolean isAttached() {
            return false;
        }
    };

    private NodeDefaults() {
    }
}
