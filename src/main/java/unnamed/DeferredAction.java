package unnamed;

/**
 * Work of a back-stack entry posted to run later.
 */
public final class DeferredAction implements Runnable {
    public final int kind;
    public final LifecycleHost host;

    public DeferredAction(int kind, LifecycleHost host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void run() {
        ((BackStackEntry) this.host).onDeferred(this.kind);
    }
}
