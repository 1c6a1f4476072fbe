package unnamed;

/** What owns the slots of a Slot. */
public interface SlotHost {
}
