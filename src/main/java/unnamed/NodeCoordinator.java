package unnamed;

/**
 * One step of a layout node's measure, place and draw chain (Compose's NodeCoordinator): it
 * measures and places the coordinator it wraps (wrapped), and keeps the constraints it was last
 * measured under, the measure result, its measured size and its position in the parent (both
 * packed, x or width in the high 32 bits), its z-index and the block of its graphics layer.
 * A shallow placement (isShallowPlacing) only moves this coordinator.
 */
public abstract class NodeCoordinator extends PlaceableBase {
    public final LayoutNode layoutNode;
    public NodeCoordinator wrapped;
    private long measurementConstraints;
    public long measuredSize;
    public long position;
    public float zIndex;
    public SuspendFunction1 layerBlock;
    public boolean isShallowPlacing;
    private MeasureOutcome measureResult;

    protected NodeCoordinator(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
    }

    public abstract int minIntrinsicWidth(int height);

    public abstract int maxIntrinsicWidth(int height);

    public abstract int minIntrinsicHeight(int width);

    public abstract int maxIntrinsicHeight(int width);

    public abstract Placeable measure(long constraints);

    /** Creates the lookahead delegate if there is none yet. */
    public abstract void ensureCache();

    public abstract LookaheadDelegate getLookaheadDelegate();

    /** The last modifier node that this coordinator lays out. */
    public abstract ModifierNode getLayoutNode();

    public abstract void placeAt(long position, float zIndex, SuspendFunction1 layerBlock);

    public abstract void draw(DrawingCanvas canvas, DrawLayer layer);

    /** The position of the line in this coordinator, Integer.MIN_VALUE when it has none. */
    public abstract int getAlignmentLine(AlignmentLine line);

    @Override
    public void placeAt(int x, int y) {
        placeAt(((long) x << 32) | (y & 0xFFFFFFFFL), 0f, null);
    }

    protected final void setMeasurementConstraints(long constraints) {
        this.measurementConstraints = constraints;
    }

    /** Keeps the result and takes its size as the measured size. */
    protected final void setMeasureResult(MeasureOutcome result) {
        this.measureResult = result;
        this.width = result.getWidth();
        this.height = result.getHeight();
        this.measuredSize = ((long) this.width << 32) | (this.height & 0xFFFFFFFFL);
    }

    public final MeasureOutcome getMeasureResult() {
        if (this.measureResult == null) {
            throw new IllegalStateException("Asking for measurement result of unmeasured layout modifier");
        }
        return this.measureResult;
    }

    /** The layout node's measure is no longer pending once a coordinator has its result. */
    protected final void onMeasured() {
        this.layoutNode.measurePending = false;
    }

    /** The layout node's layout is no longer pending once a coordinator has placed its children. */
    protected final void onPlaced() {
        this.layoutNode.layoutPending = false;
    }

    protected final void placeSelf(long position, float zIndex, SuspendFunction1 layerBlock) {
        this.position = position;
        this.zIndex = zIndex;
        this.layerBlock = layerBlock;
    }

    /** Draws this coordinator moved to its position in the parent. */
    public final void drawContent(DrawingCanvas canvas, DrawLayer layer) {
        float x = (int) (this.position >> 32);
        float y = (int) this.position;
        android.graphics.Canvas nativeCanvas = canvas.nativeCanvas();
        nativeCanvas.translate(x, y);
        draw(canvas, layer);
        nativeCanvas.translate(-x, -y);
    }
}
