package unnamed;

/** A key and its value, as a {@link Pair}. */
public final class bg1 extends Pair<Object, Object> {
    public bg1(Object key, Object value) {
        super(key, value);
    }
}
