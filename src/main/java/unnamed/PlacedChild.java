package unnamed;

/**
 * A measured child, ready to be placed: its measured width and height in pixels.
 */
public abstract class PlacedChild {
    public int width;
    public int height;

    /** Puts the child at x, y within its parent. */
    public abstract void placeAt(int x, int y);
}
