package unnamed;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public abstract class ListenerRegistry {

    public static final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();

    public static void notifyListeners(Event event) {
        // The copy-on-write iterator walks a snapshot, so listeners added or removed mid-pass
        // don't affect it.
        Iterator iterator = listeners.iterator();
        while (iterator.hasNext()) {
            gi0 listener = (gi0) iterator.next();
            try {
                listener.f(event);
            } catch (Throwable th) {
                // A failing listener does not stop the others
            }
        }
    }
}
