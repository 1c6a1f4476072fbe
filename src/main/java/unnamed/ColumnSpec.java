package unnamed;

/** The restoring half of a text-style saver (ReaderTables): kind is the value it rebuilds. */
public final class ColumnSpec {
    public final int kind;

    public ColumnSpec(int kind) {
        this.kind = kind;
    }
}
