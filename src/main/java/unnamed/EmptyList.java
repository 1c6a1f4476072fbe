package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** The Kotlin empty list. */
public final class EmptyList {
    private EmptyList() {
    }

    public static final List INSTANCE = CollectionsKt.emptyList();
}
