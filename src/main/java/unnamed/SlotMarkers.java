package unnamed;

/** The composer's empty slot marker (see {@link ComposerCommon}). */
public final class SlotMarkers {
    public static final EmptySlot EMPTY = EmptyMarker.INSTANCE;

    private SlotMarkers() {
    }
}
