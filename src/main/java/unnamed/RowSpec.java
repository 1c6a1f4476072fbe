package unnamed;

/** The saving half of a text-style saver (ReaderTables): kind is the value it turns into a saveable form. */
public final class RowSpec {
    public final int kind;

    public RowSpec(int kind) {
        this.kind = kind;
    }
}
