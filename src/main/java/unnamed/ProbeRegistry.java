/*
 * Keeps each probe's Future by handle in one shared concurrent map, so any thread can cancel it.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;

/** The running verification probes by handle, so one can be cancelled. */
public final class ProbeRegistry {
    public static final ProbeRegistry INSTANCE = new ProbeRegistry();

    private final ConcurrentHashMap<Object, Future<?>> running = new ConcurrentHashMap<>();

    private ProbeRegistry() {
    }

    public void register(Object handle, Future<?> probe) {
        // Registering the same handle again replaces the earlier Future without cancelling it.
        running.put(handle, probe);
    }

    public void cancel(Object handle) {
        // Removing first means each registration is cancelled at most once; an unknown handle does
        // nothing.
        Future<?> probe = running.remove(handle);
        if (probe != null) {
            probe.cancel(true);
        }
    }
}
