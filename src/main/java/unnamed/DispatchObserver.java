package unnamed;

/** An observer kept on a dispatcher that hands what it observes to its emitter. */
public final class DispatchObserver {
    public final Dispatcher dispatcher;
    public final DispatchEmitter emitter;

    public DispatchObserver(Dispatcher dispatcher, DispatchEmitter emitter) {
        this.dispatcher = dispatcher;
        this.emitter = emitter;
    }
}
