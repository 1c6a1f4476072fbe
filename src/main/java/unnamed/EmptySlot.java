package unnamed;

/** The empty slot marker's type (see {@link EmptyMarker}). */
public interface EmptySlot {
}
