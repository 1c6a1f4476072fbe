package unnamed;

/**
 * The point a menu grows from, as fractions of its width and height packed in a (x in the high 32
 * bits, y in the low): the real TransformOrigin, boxed. b is the centre.
 */
public final class jf2 {
    public static final long b = (long) Float.floatToRawIntBits(0.5f) << 32 | Float.floatToRawIntBits(0.5f) & 0xFFFFFFFFL;
    public final long a;

    public jf2(long a) {
        this.a = a;
    }

    /** The origin of a menu placed at menu for anchor: the middle of their overlap on each axis, or the menu's side next to the anchor. */
    public static jf2 between(rr0 anchor, rr0 menu) {
        float x = pivot(anchor.getLeft(), anchor.getLeft() + anchor.getWidth(), menu.getLeft(), menu.getWidth());
        float y = pivot(anchor.getTop(), anchor.getTop() + anchor.getHeight(), menu.getTop(), menu.getHeight());
        return new jf2((long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    private static float pivot(int anchorStart, int anchorEnd, int menuStart, int menuSize) {
        if (menuStart >= anchorEnd || menuSize == 0) {
            return 0f;
        }
        if (menuStart + menuSize <= anchorStart) {
            return 1f;
        }
        int middle = (Math.max(anchorStart, menuStart) + Math.min(anchorEnd, menuStart + menuSize)) / 2;
        return (float) (middle - menuStart) / menuSize;
    }
}
