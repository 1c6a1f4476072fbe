package unnamed;

/** The Kotlin empty list under another name; see {@link EmptyList}. */
public final class EmptyItemList {
    private EmptyItemList() {
    }

    public static final EmptyList INSTANCE = EmptyList.INSTANCE;
}
