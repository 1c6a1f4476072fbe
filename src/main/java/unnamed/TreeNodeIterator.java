/*
 * Walks linked entries from next toward last, following previous links when direction is 0 and
 * next links otherwise. onEntryRemoved moves both ends past a removed entry so that iteration can
 * continue.
 */
package unnamed;

import java.util.Iterator;

public final class TreeNodeIterator extends EntryRemovalListener implements Iterator {
    public final int direction;
    public LinkedEntry last;
    public LinkedEntry next;

    public TreeNodeIterator(LinkedEntry linkedEntry, LinkedEntry linkedEntry2, int i) {
        super();
        this.direction = i;
        this.last = linkedEntry2;
        this.next = linkedEntry;
    }

    @Override // unnamed.EntryRemovalListener
    public final void onEntryRemoved(LinkedEntry linkedEntry) {
        if (this.last == linkedEntry && linkedEntry == this.next) {
            this.next = null;
            this.last = null;
        }
        LinkedEntry linkedEntry3 = this.last;
        if (linkedEntry3 == linkedEntry) {
            // Move the end marker one step against the iteration direction
            switch (this.direction) {
                case 0:
                    this.last = linkedEntry3.next;
                    break;
                default:
                    this.last = linkedEntry3.previous;
                    break;
            }
        }
        if (this.next == linkedEntry) {
            LinkedEntry linkedEntry2 = this.next;
            this.next = (linkedEntry2 == this.last || this.last == null) ? null : neighbor(linkedEntry2);
        }
    }

    public final LinkedEntry neighbor(LinkedEntry linkedEntry) {
        switch (this.direction) {
            case 0:
                return linkedEntry.previous;
            default:
                return linkedEntry.next;
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.next != null;
    }

    @Override // java.util.Iterator
    public final Object next() {
        LinkedEntry linkedEntry = this.next;
        LinkedEntry linkedEntry2 = this.last;
        this.next = (linkedEntry == linkedEntry2 || linkedEntry2 == null) ? null : neighbor(linkedEntry);
        return linkedEntry;
    }
}
