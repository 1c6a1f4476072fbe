package unnamed;

/**
 * Node of a lock-free list of segments, linked to the segment before it.
 */
public abstract class SegmentNode extends LockFreeNode {

    public SegmentNode(SegmentNode prev) {
        super(prev);
    }
}
