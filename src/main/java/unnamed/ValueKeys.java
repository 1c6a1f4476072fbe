package unnamed;

/**
 * Keys of the values that nodes provide to the nodes below them.
 */
public final class ValueKeys {
    /** The text values of a text node. */
    public static final Object TEXT_VALUES = new Object();

    private ValueKeys() {
    }

    /** A node that provides values by key. */
    public interface Provider {
        /** The value under key, or null when this node gives none. */
        Object valueFor(Object key);
    }
}
