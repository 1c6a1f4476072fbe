package unnamed;

/** The composer's empty slot marker (see {@link ComposerCommon}). */
public final class Remembered {
    public static final EmptyValue EMPTY = EmptyMarker.INSTANCE;

    private Remembered() {
    }
}
