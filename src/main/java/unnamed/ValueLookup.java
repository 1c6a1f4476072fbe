package unnamed;

/** Reads a setting from the source's store: its value, or null when the store has none. */
public interface ValueLookup extends ScopedNode {
    default Object valueOf(ValueKey key) {
        return getScope().getOrDefault(key, null);
    }
}
