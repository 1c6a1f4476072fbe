/*
 * Forwards hasNext and next to the single iterator taken from the sequence when it is built, so
 * each instance walks the sequence once.
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/** Goes through the values of a sequence. */
public class FilteredIterator implements Iterator {
    private final Iterator iterator;

    public FilteredIterator(Sequence sequence) {
        this.iterator = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
