package unnamed;

/** The composer's empty slot marker, under the names the screens read. */
public final class ComposerCommon {
    public static final EmptyMarker EMPTY = EmptyMarker.INSTANCE;
    public static final EmptyMarker a = EMPTY;
    public static final EmptyMarker empty = EMPTY;

    private ComposerCommon() {
    }
}
