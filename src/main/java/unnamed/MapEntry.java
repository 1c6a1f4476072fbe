package unnamed;

/** The neighbours of a slot in an ordered chain: key before it, value after it. */
public final class MapEntry {
    public final Object key;
    public final Object value;

    public MapEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
