package unnamed;

/** The part of a draw context that drawing changes for a while: its canvas and its size (width and height floats, packed). */
public interface CanvasTransform {
    DrawingCanvas getCanvas();

    long getSize();

    void setSize(long size);
}
