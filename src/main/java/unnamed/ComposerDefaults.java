package unnamed;

/** The composer's empty slot marker (see {@link ComposerCommon}). */
public final class ComposerDefaults {
    public static final EmptyMarker EMPTY = EmptyMarker.INSTANCE;
    public static final EmptyMarker Empty = EMPTY;

    private ComposerDefaults() {
    }
}
