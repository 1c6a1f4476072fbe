package unnamed;

/** Rectangles made from packed values. */
public final class Rects {
    private Rects() {
    }

    /** The rectangle at offset (x and y floats, packed) of size (width and height floats, packed). */
    public static Bounds fromSize(long offset, long size) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        return new Bounds(x, y, x + Float.intBitsToFloat((int) (size >> 32)), y + Float.intBitsToFloat((int) size));
    }
}
