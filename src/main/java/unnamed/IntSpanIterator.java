/*
 * Counts up through first..last, both included, for IntProgression. It keeps the next value and a
 * done flag rather than stepping past last.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Goes up through a range of integers; {@code hasNext} is read as a field too. */
public final class IntSpanIterator implements Iterator<Integer> {
    private final int last;
    private int next;
    public boolean hasNext;

    public IntSpanIterator(int first, int last) {
        this.last = last;
        this.next = first;
        // A range with first greater than last starts out finished.
        this.hasNext = first <= last;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    public int nextInt() {
        if (!hasNext) {
            throw new NoSuchElementException();
        }
        int value = next;
        // Stopping at last before incrementing means a range ending at Integer.MAX_VALUE finishes
        // instead of overflowing and wrapping.
        if (value == last) {
            hasNext = false;
        } else {
            next++;
        }
        return value;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
