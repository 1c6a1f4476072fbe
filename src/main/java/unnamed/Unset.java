package unnamed;

/** The empty list (Kotlin's emptyList()), for a value not set. */
public final class Unset {
    public static final java.util.List INSTANCE = kotlin.collections.CollectionsKt.emptyList();
    public static final java.util.List value = INSTANCE;

    private Unset() {
    }
}
