/*
 * Adds, lookups and size all go to the backing ObjectArray, and iteration walks its keys array
 * from slot 0 up to length.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;

/** A set being built, then read-only (the Kotlin {@code SetBuilder}); its items keep their order. */
public class SetBuilder extends AbstractSet<Object> {
    public static final SetBuilder EMPTY = new SetBuilder();

    static {
        // The array of the shared EMPTY instance is built when the class loads, before any caller
        // can reach it.
        EMPTY.items.build();
    }

    public final ObjectArray items;

    public SetBuilder() {
        this(new ObjectArray());
    }

    protected SetBuilder(ObjectArray items) {
        this.items = items;
    }

    @Override
    public boolean add(Object item) {
        return items.addKey(item);
    }

    @Override
    public boolean contains(Object item) {
        return items.containsKey(item);
    }

    @Override
    public Iterator<Object> iterator() {
        // The subList bounds the iteration at length, so the keys array may hold more slots than
        // the set shows.
        return Arrays.asList(items.keys).subList(0, items.length).iterator();
    }

    @Override
    public int size() {
        return items.size;
    }
}
