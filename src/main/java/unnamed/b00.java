package unnamed;

/**
 * Keeps requested rectangles of a scrolling container in view along its scroll axis: the queued
 * requests (c0), the bounds of the focused child (b0) and whether it must stay visible (d0), and
 * the container's size once placed (e0, packed ints, -1 before).
 */
public final class b00 {
    /** Compose's default: scroll the least that shows the rect. */
    private static final hl DEFAULT_SPEC = new hl() {
    };

    public final xk c0 = new xk();
    public ei0 b0;
    public boolean d0;
    public long e0 = -1L;
    public final boolean vertical;

    public b00(boolean vertical) {
        this.vertical = vertical;
    }

    /** The container size as packed floats. */
    public long K0() {
        return pack((float) (int) (e0 >> 32), (float) (int) e0);
    }

    /** The offset (packed floats) that moves the rect into a viewport of the given size. */
    public long N0(Rect rect, long size, long unused) {
        float extent = vertical ? Float.intBitsToFloat((int) size) : Float.intBitsToFloat((int) (size >> 32));
        float start = vertical ? rect.top : rect.left;
        float end = vertical ? rect.bottom : rect.right;
        float delta = DEFAULT_SPEC.calculateScrollDistance(start, end - start, extent);
        return vertical ? pack(0f, delta) : pack(delta, 0f);
    }

    /** Whether the rect is in view: mask bit 1 means the container's own size. */
    public static boolean L0(b00 node, Rect rect, long offset, long size, int mask) {
        if ((mask & 2) != 0) {
            size = node.K0();
        }
        return node.N0(rect, size, offset) == 0L;
    }

    /** How far to scroll to show the newest request, or the focused child when none is queued. */
    public static float J0(b00 node, hl source, long size) {
        MutableVector requests = node.c0.a;
        Rect rect = requests.size > 0 ? (Rect) ((zz) requests.content[requests.size - 1]).a.a()
                : node.d0 && node.b0 != null ? (Rect) node.b0.a() : null;
        if (rect == null) {
            return 0f;
        }
        long extentSize = size == 0L ? node.K0() : size;
        float extent = node.vertical ? Float.intBitsToFloat((int) extentSize) : Float.intBitsToFloat((int) (extentSize >> 32));
        return node.vertical ? source.calculateScrollDistance(rect.top, rect.bottom - rect.top, extent)
                : source.calculateScrollDistance(rect.left, rect.right - rect.left, extent);
    }

    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
