package unnamed;

import java.util.Set;

/** The Kotlin {@code setOf} under a short name; see {@link CollectionsUtils}. */
public final class a12 {
    private a12() {
    }

    public static Set D(Object... items) {
        return CollectionsUtils.setOf(items);
    }
}
