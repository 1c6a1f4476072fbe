package unnamed;

/** The saving half of a saver of a packed value (ReaderTables): kind is the value; flags its options. */
public final class ByteSpec {
    public final int kind;
    public final byte flags;

    public ByteSpec(int kind, byte flags) {
        this.kind = kind;
        this.flags = flags;
    }
}
