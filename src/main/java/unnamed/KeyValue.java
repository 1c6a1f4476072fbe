package unnamed;

/** A key and its value, as a {@link Pair}. */
public final class KeyValue extends Pair<Object, Object> {
    public KeyValue(Object key, Object value) {
        super(key, value);
    }
}
