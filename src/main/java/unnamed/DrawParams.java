package unnamed;

/** What a layer draw scope draws with: density, direction, canvas and size (packed floats). */
public final class DrawParams {
    public DensityInfo density;
    public DirectionMode direction;
    public DrawingCanvas canvas;
    public long size;
}
