package unnamed;

import java.util.List;

/** The Kotlin {@code listOf} under the name of its library class. */
public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static List listOf(Object... items) {
        return kotlin.collections.CollectionsKt.listOf(items);
    }
}
