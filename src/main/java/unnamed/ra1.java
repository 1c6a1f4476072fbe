package unnamed;

/**
 * A layout node's coordinator, as placement callbacks receive it, and the density its nodes draw and measure in.
 */
public abstract class ra1 implements x50, Coordinates, LayerCoordinator {

    /** The layout node this coordinator belongs to. */
    public jv0 layoutNode;
    /** Whether the coordinator is detached from the layout and no longer takes part in it. */
    public boolean isInactive;
    /** The measured size, whole pixels packed (width high, height low). */
    public long measuredSize;
    /** The coordinator this one wraps (the next one inward), or null for the innermost. */
    public ra1 wrapped;
    /** The last modifier node this coordinator lays out. */
    public ModifierNode tail;

    public ModifierNode getTail() {
        return tail;
    }

    /** Draws what this coordinator lays out onto canvas, recording into drawState when it is set. */
    public abstract void performDraw(DrawingCanvas canvas, DrawState drawState);

    /** The block that sets up this coordinator's graphics layer, or null. */
    public Object layerBlock;

    @Override
    public void updateLayerBlock(Object layerBlock, boolean forceUpdate) {
        this.layerBlock = layerBlock;
    }

    // The cached draw node (DrawNode).
    /** The density and layout direction the coordinator's nodes draw in. */
    public Density density;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
}
