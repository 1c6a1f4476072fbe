package unnamed;

/** Writes the key hash to the node being composed and runs the hook after it. */
public final class KeyHashHelper {
    private KeyHashHelper() {
    }

    public static void update(int keyHash, Object composer, kotlin.jvm.functions.Function2 setter, Object composer2, kotlin.jvm.functions.Function1 hook) {
        NodeUpdater.set(setter, composer, keyHash);
        NodeUpdater.applyHook(composer2, hook);
    }
}
