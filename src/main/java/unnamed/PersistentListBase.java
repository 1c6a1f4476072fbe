package unnamed;

/** The empty persistent list; builder collects the items of a new one. */
public final class PersistentListBase {
    public static final PersistentListBase EMPTY = new PersistentListBase();

    private PersistentListBase() {
    }

    public PersistentListBuilder builder() {
        return new PersistentListBuilder();
    }
}
