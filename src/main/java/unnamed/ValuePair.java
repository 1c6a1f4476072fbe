package unnamed;

/**
 * Two values (androidx's {@link androidx.core.util.Pair}).
 */
public final class ValuePair extends androidx.core.util.Pair<Object, Object> {
    public ValuePair(Object first, Object second) {
        super(first, second);
    }
}
