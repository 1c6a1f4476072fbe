/*
 * Holds the state of a request queue: an owner session, a callback, a lock object, a dirty flag
 * and a growable array of weak references that starts with 16 slots.
 */
package unnamed;

public final class RequestQueue {
    public boolean dirty;
    public final TextFieldInputSession owner;
    public final DispatchLambda2 source;
    public final Object lock = new Object();
    public final GrowableArray pending = new GrowableArray(new ObjectWeakReference[16]);

    public RequestQueue(TextFieldInputSession session, DispatchLambda2 callback) {
        this.owner = session;
        this.source = callback;
    }
}
