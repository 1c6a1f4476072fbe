package unnamed;

/** A paint as a canvas takes it: packed colour, stroke width and style (0 fill, 1 stroke), over an Android paint. */
public interface CanvasPaint {
    void setColor(long color);

    void setStrokeWidth(float width);

    void setStyle(int style);

    android.graphics.Paint asFrameworkPaint();
}
