/*
 * Base node of a concurrent doubly linked chain whose next and prev links change only through
 * atomic field updaters. A next link holding the REMOVED marker reads as no successor. remove()
 * unlinks a node by joining its nearest live predecessor and successor with compare-and-set,
 * retrying when neighbours are removed during the splice.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class LockFreeNode {
    public static final AtomicReferenceFieldUpdater NEXT_UPDATER;
    public static final AtomicReferenceFieldUpdater PREV_UPDATER;
    private volatile Object _next$volatile;
    private volatile Object _prev$volatile;

    public LockFreeNode(SegmentNode prev) {
        this._prev$volatile = prev;
    }

    public final void clearPrev() {
        PREV_UPDATER.set(this, null);
    }

    public final LockFreeNode getNext() {
        Object value = NEXT_UPDATER.get(this);
        // The marker means this node has no successor any more, so callers see null.
        if (value == MathUtils.REMOVED) {
            return null;
        } else {
            return (LockFreeNode) value;
        }
    }

    public final void remove() {
        // A node with no successor is not unlinked here.
        if (this.getNext() == null) {
            return;
        }

        retry:
        while (true) {
            AtomicReferenceFieldUpdater updater = PREV_UPDATER;
            LockFreeNode prev = (LockFreeNode) updater.get(this);

            // Skips back over removed predecessors; prev may end up null.
            while (prev != null && prev.isRemoved()) {
                prev = (LockFreeNode) updater.get(prev);
            }

            LockFreeNode node = this.getNext();

            // Walks forward over removed successors but stops at one that has no next.
            while (node.isRemoved()) {
                LockFreeNode newNext = node.getNext();
                if (newNext == null) {
                    break;
                }
                node = newNext;
            }

            while (true) {
                Object currentPrev = updater.get(node);
                LockFreeNode nuPrev;
                // A successor whose prev was already cleared keeps null rather than gaining a back
                // link.
                if (currentPrev == null) {
                    nuPrev = null;
                } else {
                    nuPrev = prev;
                }

                Object expect = currentPrev;

                do {
                    if (updater.compareAndSet(node, expect, nuPrev)) {
                        if (prev != null) {
                            NEXT_UPDATER.set(prev, node);
                        }

                        // Neighbours removed meanwhile: link again from scratch
                        if (node.isRemoved() && node.getNext() != null || prev != null && prev.isRemoved()) {
                            continue retry;
                        }
                        return;
                    }
                } while (updater.get(node) == expect);
            }
        }
    }

    public abstract boolean isRemoved();

    static {
        NEXT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeNode.class, Object.class, "_next$volatile");
        PREV_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeNode.class, Object.class, "_prev$volatile");
    }
}
