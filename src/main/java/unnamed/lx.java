package unnamed;

/** The composer's empty-slot marker under its short name (see {@link EmptyMarker}). */
public final class lx {
    public static final EmptyMarker a = EmptyMarker.INSTANCE;

    private lx() {
    }
}
