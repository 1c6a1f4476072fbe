package unnamed;

/** A saver of a value that is never null: how it is saved and how it is restored. */
public final class TablePair {
    public final Object save;
    public final Object restore;

    public TablePair(Object save, Object restore) {
        this.save = save;
        this.restore = restore;
    }
}
