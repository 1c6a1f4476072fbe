package unnamed;

/** An action handler's listener and the dispatcher its observers are kept on. */
public final class ActionScope {
    public final Object listener;
    public final Dispatcher dispatcher;

    public ActionScope(Object listener, Dispatcher dispatcher) {
        this.listener = listener;
        this.dispatcher = dispatcher;
    }
}
