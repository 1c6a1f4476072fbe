package unnamed;

/** A node of the chain that hands pointer input, restarted when its keys change, to a suspending handler. */
public final class InputElement extends ModifierNode {
    public final Object key1;
    public final Object key2;
    public final kotlin.jvm.functions.Function2 handler;

    public InputElement(Object key1, Object key2, kotlin.jvm.functions.Function2 handler) {
        this.key1 = key1;
        this.key2 = key2;
        this.handler = handler;
    }
}
