package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Segment id of a semaphore's waiter list. It counts its cleaned cells and the pointers that
 * still reference it: it is removed once every cell is cleaned and nothing points at it, unless
 * it is the last segment.
 */
public final class SemaphoreSegment extends SegmentNode {
    public final long id;
    private final AtomicInteger cleanedAndPointers;

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(prev);
        this.id = id;
        this.cleanedAndPointers = new AtomicInteger(pointers << 16);
    }

    @Override
    public boolean isRemoved() {
        return cleanedAndPointers.get() == SemaphoreSegmentFactory.SEGMENT_SIZE && getNext() != null;
    }
}
