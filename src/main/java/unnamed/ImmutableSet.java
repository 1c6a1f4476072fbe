/*
 * A read-only set over an array fixed at construction: iteration walks the array in order, and
 * size is the array's length.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;

/** A set fixed when it is made. */
public final class ImmutableSet extends AbstractSet<Object> {
    private final Object[] items;

    public ImmutableSet(Object... items) {
        this.items = items;
    }

    @Override
    public Iterator<Object> iterator() {
        // The iterator comes from a fixed-size list view, so calling remove on it throws
        // UnsupportedOperationException.
        return Arrays.asList(items).iterator();
    }

    @Override
    public int size() {
        return items.length;
    }
}
