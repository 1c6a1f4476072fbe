package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Writes the properties of the node being composed, as the real Updater does. */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    /** Sets value with setter when the node is new or value differs from the one it was last given. */
    public static void set(Function2 setter, Object composer, Object value) {
        ComposerAdapter c = ComposerAdapter.of(composer);
        if (c.real.getInserting() || !java.util.Objects.equals(c.rememberedValue(), value)) {
            c.updateRememberedValue(value);
            c.apply(value, setter);
        }
    }

    /** Runs block on the node each time it is composed. */
    public static void applyHook(Object composer, Function1 block) {
        ComposerAdapter.of(composer).apply(kotlin.Unit.INSTANCE, (node, unit) -> block.invoke(node));
    }

    public static void applyKeyHash(Object composer, Function1 block) {
        applyHook(composer, block);
    }
}
