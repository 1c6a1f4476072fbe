package unnamed;

/** The line between two groups of a context menu's items. */
public final class SeparatorEntry implements ActionEntry {
    public static final SeparatorEntry INSTANCE = new SeparatorEntry();

    private SeparatorEntry() {
    }
}
