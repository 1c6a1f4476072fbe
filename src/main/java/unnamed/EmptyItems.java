package unnamed;

/** The Kotlin empty list under another name; see {@link EmptyList}. */
public final class EmptyItems {
    private EmptyItems() {
    }

    public static final EmptyList INSTANCE = EmptyList.INSTANCE;
}
