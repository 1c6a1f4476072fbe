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
}
