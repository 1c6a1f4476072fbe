package unnamed;

/** Writes a property of the node being composed (see {@link NodeUpdater}). */
public final class Updaters {
    private Updaters() {
    }

    public static void set(kotlin.jvm.functions.Function2 setter, Object composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }
}
