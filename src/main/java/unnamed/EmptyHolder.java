package unnamed;

/** The composer's empty slot marker under another name; see {@link ComposerCommon}. */
public final class EmptyHolder {
    private EmptyHolder() {
    }

    public static final EmptyMarker EMPTY = ComposerCommon.EMPTY;
}
