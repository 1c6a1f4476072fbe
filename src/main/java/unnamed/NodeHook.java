package unnamed;

/**
 * The check that the later runtime runs on a reused layout node after its key hash is set. The
 * runtime here (Compose 1.7) has no such check, so it changes nothing.
 */
public final class NodeHook implements NodeCallback {
    static final NodeHook INSTANCE = new NodeHook();

    private NodeHook() {
    }

    @Override
    public Object invoke(Object node) {
        return kotlin.Unit.INSTANCE;
    }
}
