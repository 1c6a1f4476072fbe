/*
 * Wraps a delegate function and, by kind, adapts its input or output. Kind 0 applies it to a
 * GestureNode's handler and expects a Boolean back. Kind 1 registers the observer it builds from
 * an ObserverSpec. Any other kind passes a non-null Long straight through.
 */
package unnamed;

public final class SwitchFunction implements SuspendFunction1 {
    public final int kind;
    public final SuspendFunction1 delegate;

    public SwitchFunction(SuspendFunction1 delegate, int i) {
        this.kind = i;
        this.delegate = delegate;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        SuspendFunction1 delegate = this.delegate;
        switch (i) {
            case 0:
                TraversableNode node = (TraversableNode) obj;
                Boolean bool = null;
                if (node instanceof GestureNode) {
                    Object apply = delegate.apply(((GestureNode) node).handler);
                    apply.getClass();
                    bool = (Boolean) apply;
                } else {
                    // Nodes that are not gesture nodes are logged and yield null rather than a
                    // Boolean.
                    Log.error("Node is not a GestureNode instance");
                }
                return bool;
            case 1:
                RegisteredObserver observer = (RegisteredObserver) delegate.apply((ObserverSpec) obj);
                // The observers collection is read and reassigned under ObserverRegistry.lock, so
                // two registrations cannot overwrite each other's update.
                synchronized (ObserverRegistry.lock) {
                    ObserverRegistry.observers = ObserverRegistry.observers.plus(observer.reference());
                }
                return observer;
            default:
                Long l = (Long) obj;
                l.getClass();
                return delegate.apply(l);
        }
    }
}
