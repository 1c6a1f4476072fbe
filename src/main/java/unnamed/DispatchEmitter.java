package unnamed;

/** Sends values to a dispatcher's observers; value is the last one sent (null before any). */
public final class DispatchEmitter {
    public final Dispatcher dispatcher;
    public Object value;

    public DispatchEmitter(Dispatcher dispatcher, Object value) {
        this.dispatcher = dispatcher;
        this.value = value;
    }
}
