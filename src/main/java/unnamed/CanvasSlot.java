package unnamed;

/** Holds the one canvas adapter that a layer's recordings are drawn through. */
public final class CanvasSlot {
    public final CanvasAdapter canvas = new CanvasAdapter();
}
