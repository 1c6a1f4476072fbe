package unnamed;

/** Holds the listener an effect registered (null once disposed). */
public final class ListenerHolder {
    public Object listener;
}
