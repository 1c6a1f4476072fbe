package unnamed;

/**
 * A pixel position, as the detector walks the image.
 */
public final class GridPoint {
    public final int x;
    public final int y;

    /**
     * kind is always 1 (a pixel position).
     */
    public GridPoint(int x, int y, int kind) {
        this.x = x;
        this.y = y;
    }

    public FloatPoint toFloatPoint() {
        return new FloatPoint(this.x, this.y);
    }
}
