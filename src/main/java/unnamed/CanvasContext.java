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
}
