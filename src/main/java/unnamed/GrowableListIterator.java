/*
 * Wraps the list iterator that GrowableList gets from ArrayList and forwards every call to it
 * unchanged. Moving, reading, removing, setting and adding therefore all act on the underlying
 * list at the iterator's current position.
 */
package unnamed;

import java.util.ListIterator;

/** The list iterator of a {@link GrowableList}. */
public final class GrowableListIterator implements ListIterator<Object> {
    /**
     * The ArrayList iterator that holds the cursor; every method here delegates to it.
     */
    private final ListIterator<Object> iterator;

    public GrowableListIterator(ListIterator<Object> iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }

    @Override
    public boolean hasPrevious() {
        return iterator.hasPrevious();
    }

    @Override
    public Object previous() {
        return iterator.previous();
    }

    @Override
    public int nextIndex() {
        return iterator.nextIndex();
    }

    @Override
    public int previousIndex() {
        return iterator.previousIndex();
    }

    @Override
    public void remove() {
        iterator.remove();
    }

    @Override
    public void set(Object item) {
        iterator.set(item);
    }

    @Override
    public void add(Object item) {
        iterator.add(item);
    }
}
