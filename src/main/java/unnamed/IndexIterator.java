package unnamed;

import java.util.ConcurrentModificationException;

/**
 * The base of the iterators over an ObjectArray (source): index is the next slot to return,
 * lastIndex the one returned last (-1 before any), expectedModCount the store's modCount when
 * the iteration began.
 */
public abstract class IndexIterator {
    public Object source;
    public int index;
    public int lastIndex;
    public int expectedModCount;

    public IndexIterator(int index) {
        this.index = index;
    }

    public final boolean hasNext() {
        return this.index < ((ObjectArray) this.source).length;
    }

    /** Fails when the store changed since the iteration began. */
    public final void checkModCount() {
        if (((ObjectArray) this.source).modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    /** Moves index to the next slot in use: every slot below length is (an ObjectArray removes none). */
    public final void moveToNext() {
    }
}
