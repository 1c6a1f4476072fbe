package unnamed;

/** Where a draw scope draws: the canvas and its size (width and height floats, packed); transform is the same context. */
public final class CanvasContext implements CanvasTransform {
    public final CanvasTransform transform = this;
    private DrawingCanvas canvas;
    private long size;

    public CanvasContext(DrawingCanvas canvas, long size) {
        this.canvas = canvas;
        this.size = size;
    }

    @Override
    public DrawingCanvas getCanvas() {
        return canvas;
    }

    @Override
    public long getSize() {
        return size;
    }

    @Override
    public void setSize(long size) {
        this.size = size;
    }

    // Draw scope state
    /** The draw scope this context belongs to. */
    public Object owner;
    /** The graphics layer being drawn into, or null. */
    public Object drawState;
    /** The density and layout direction the drawing uses. */
    public final fr params = new fr();

    public void setCanvas(DrawingCanvas canvas) {
        this.canvas = canvas;
    }

    public void setDensity(x50 density) {
        params.density = density;
    }

    public void setLayoutDirection(tu0 layoutDirection) {
        params.layoutDirection = layoutDirection;
    }

    // (m1: short name)
    public DrawingCanvas q() {
        return getCanvas();
    }
}
