package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Writes the properties of the node being composed (see {@link NodeUpdater}). */
public final class NodeWriter {
    private NodeWriter() {
    }

    public static void set(Function2 setter, Object composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void write(Function2 setter, Object composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void writeKeyHash(Object composer, Function1 block) {
        NodeUpdater.applyHook(composer, block);
    }

    /** Runs block on the node only when it has just been made (the real Updater's init). */
    public static void apply(Object composer, Function1 block) {
        ComposerAdapter c = ComposerAdapter.of(composer);
        if (c.real.getInserting()) {
            NodeUpdater.applyHook(c, block);
        }
    }
}
