package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/** Marks the context of a yield dispatched on a dispatcher that would not dispatch otherwise. */
public final class ThreadMarker extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key KEY = new CoroutineContext.Key<ThreadMarker>() {
    };

    public ThreadMarker(CoroutineContext.Key key) {
        super(key);
    }
}
