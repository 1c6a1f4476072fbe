package unnamed;

/** A pointer position packed as Compose packs an Offset: x in the high 32 bits, y in the low. */
public final class PointerPosition {
    public final long packed;

    public PointerPosition(long packed) {
        this.packed = packed;
    }
}
