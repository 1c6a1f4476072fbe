package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** The Kotlin list builders under short names, and the throw of an overflowed index. */
public final class j30 {
    private j30() {
    }

    public static List F(Object item) {
        return CollectionsKt.listOf(item);
    }

    public static List G(Object... items) {
        return CollectionsKt.listOf(items);
    }

    public static void U() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    // Modifier node walks

    /** The coordinator of an attached node of the given kind (see {@link ListUtils#requireCoordinator}). */
    public static ra1 requireCoordinator(Object node, int kind) {
        return ListUtils.requireCoordinator((ModifierNode) node);
    }

    public static ModifierNode pop(GrowableArray stack) {
        return ListUtils.popOrNull(stack);
    }

    // Modifier-node values
    /** The value under key from node or the nearest node above it that gives one; null when none does. */
    public static Object t(ModifierNode node, Object key) {
        for (ModifierNode current = node; current != null; current = current.parent) {
            if (current instanceof ValueKeys.Provider) {
                Object value = ((ValueKeys.Provider) current).valueFor(key);
                if (value != null) {
                    return value;
                }
            }
        }
        return null;
    }

    // Lazy list intervals (ActionDispatcher#7).
    /** The position in intervals (gs0, sorted by start) of the interval holding the index. */
    public static int d(int index, MutableVector intervals) {
        int low = 0;
        int high = intervals.size - 1;
        while (low < high) {
            int middle = (low + high + 1) >>> 1;
            if (((gs0) intervals.content[middle]).a <= index) {
                low = middle;
            } else {
                high = middle - 1;
            }
        }
        return low;
    }

    // For the emoji init callbacks (InitCallbackRunner).
    /** The settled state of an emoji font that failed to load. */
    public static final zo0 o = new zo0(false);
}
