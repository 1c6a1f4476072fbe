package unnamed;

/** An entry of a request queue (RequestTracker kind 1); the queue only holds it. */
public final class QueuedEntry {
}
