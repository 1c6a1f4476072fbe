package unnamed;

import java.util.Iterator;

/** Gives each value of an iterator through a transform (the iterator of the Kotlin {@code TransformingSequence}). */
public final class w70 implements Iterator {
    private final Iterator iterator;
    private final gi0 transform;

    public w70(Iterator iterator, gi0 transform) {
        this.iterator = iterator;
        this.transform = transform;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return transform.f(iterator.next());
    }
}
