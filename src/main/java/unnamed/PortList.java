package unnamed;

/** A set of ports being built (the Kotlin {@code buildSet}); its store is read as {@code backing}. */
public final class PortList extends SetBuilder {
    public static final PortList EMPTY = new PortList();

    static {
        EMPTY.backing.freeze();
    }

    public final ArrayBuilder backing;

    public PortList() {
        this(new ArrayBuilder());
    }

    private PortList(ArrayBuilder backing) {
        super(backing);
        this.backing = backing;
    }
}
