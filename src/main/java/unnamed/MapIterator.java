package unnamed;

import java.util.Iterator;

/**
 * Walks a {@link SourceMap} from head to tail, taking in entries added while it walks and
 * stepping back when the entry it stands on is removed.
 */
public final class MapIterator extends EntryRemovalListener implements Iterator {
    public final SourceMap map;
    public LinkedEntry current;
    public boolean beforeStart = true;

    public MapIterator(SourceMap map) {
        this.map = map;
    }

    @Override
    public void onEntryRemoved(LinkedEntry entry) {
        if (entry == this.current) {
            this.current = this.current.next;
            this.beforeStart = this.current == null;
        }
    }

    @Override
    public boolean hasNext() {
        if (this.beforeStart) {
            return this.map.head != null;
        }
        return this.current != null && this.current.previous != null;
    }

    @Override
    public Object next() {
        if (this.beforeStart) {
            this.beforeStart = false;
            this.current = this.map.head;
        } else {
            this.current = this.current != null ? this.current.previous : null;
        }
        return this.current;
    }
}
