package unnamed;

import java.util.HashSet;

/**
 * A set of states, created with its initial capacity.
 */
public final class StateSet extends HashSet<Object> {
    public StateSet(int capacity) {
        super(capacity);
    }
}
