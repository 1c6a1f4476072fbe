/*
 * Exposes the value of whichever source was last passed to addSource and falls back to
 * defaultValue when none is set. Each source is wrapped in a SourceWrapper stored in the
 * SourceMap. The wrappers observe their sources only while this object has active observers:
 * onActive plugs each wrapper and onInactive detaches each one from its source.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MediatorSource extends ConcurrentTaskQueue {

    public MediatorSource(FallbackValue defaultValue) {
        this.defaultValue = defaultValue;
    }

    /**
     * Null before the first addSource and after addSource(null); in both cases getValue answers
     * defaultValue.
     */
    public ConcurrentTaskQueue currentSource;

    public SourceMap sources = new SourceMap();

    public final FallbackValue defaultValue;

    @Override
    public final Object getValue() {
        ConcurrentTaskQueue current = this.currentSource;
        if (current == null) {
            return this.defaultValue;
        }
        return current.getValue();
    }

    @Override
    public final void onActive() {
        Iterator it = this.sources.iterator();
        while (it.hasNext()) {
            ((SourceWrapper) ((Map.Entry) it.next()).getValue()).plug();
        }
    }

    @Override
    public final void onInactive() {
        Iterator it = this.sources.iterator();
        while (it.hasNext()) {
            SourceWrapper source = (SourceWrapper) ((Map.Entry) it.next()).getValue();
            source.source.removeObserver(source);
        }
    }

    /**
     * Replaces rather than adds: the previous current source is first removed from the map and
     * stops being observed. For example, addSource(a) followed by addSource(b) leaves only b
     * observed, and getValue reads from b.
     */
    public final void addSource(ConcurrentTaskQueue liveSource) {
        SourceMap sources = this.sources;
        ConcurrentTaskQueue current = this.currentSource;
        if (current != null) {
            SourceWrapper existing = (SourceWrapper) sources.remove(current);
            if (existing != null) {
                existing.source.removeObserver(existing);
            }
        }
        this.currentSource = liveSource;
        Callback callback = new Callback(1, this);
        // currentSource has already been set by this point, so a null argument is logged after the
        // previous source was detached, and getValue then falls back to defaultValue.
        if (liveSource == null) {
            Logger.nullError("source cannot be null");
            return;
        }
        SourceWrapper sourceWrapper = new SourceWrapper(liveSource, callback);
        LinkedEntry existing = sources.getEntry(liveSource);
        Object found;
        if (existing != null) {
            found = existing.value;
        } else {
            LinkedEntry entry = new LinkedEntry(liveSource, sourceWrapper);
            sources.size++;
            LinkedEntry last = sources.tail;
            if (last == null) {
                sources.head = entry;
                sources.tail = entry;
            } else {
                last.previous = entry;
                entry.next = last;
                sources.tail = entry;
            }
            found = null;
        }
        SourceWrapper object = (SourceWrapper) found;
        // If an entry already exists for this source with a different observer, it is reported and
        // left unchanged.
        if (object != null && object.observer != callback) {
            Logger.argumentError("This source was already added with the different observer");
            return;
        }
        // A newly registered wrapper is plugged at once only while observers are active; otherwise
        // onActive plugs it later.
        if (object == null && hasActiveObservers()) {
            sourceWrapper.plug();
        }
    }
}
