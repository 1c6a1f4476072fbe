package unnamed;

/** The Kotlin empty list under a short name; see {@link EmptyList}. */
public final class ic0 {
    private ic0() {
    }

    public static final EmptyList K = EmptyList.INSTANCE;
}
