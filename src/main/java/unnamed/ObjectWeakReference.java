package unnamed;

import java.lang.ref.WeakReference;

/** A weak reference to an input connection that an input session may still hand requests to. */
public final class ObjectWeakReference extends WeakReference<Object> {
    public ObjectWeakReference(Object referent) {
        super(referent);
    }
}
