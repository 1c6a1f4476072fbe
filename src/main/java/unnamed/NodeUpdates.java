package unnamed;

/** Writes the properties of the node being composed (see {@link NodeUpdater}). */
public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static void update(kotlin.jvm.functions.Function2 setter, Object composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void reconcile(Object composer, kotlin.jvm.functions.Function1 block) {
        NodeUpdater.applyHook(composer, block);
    }
}
