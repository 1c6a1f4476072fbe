package unnamed;

/**
 * A two-axis velocity tracker: L holds the x samples, M the y samples, K the time of the last
 * move event.
 */
public final class c50 {
    public final Object L = new gj2();
    public final Object M = new gj2();
    public long K;

    /** Adds a position (packed offset) seen at time. */
    public void c(long time, long position) {
        ((gj2) L).a(time, Float.intBitsToFloat((int) (position >> 32)));
        ((gj2) M).a(time, Float.intBitsToFloat((int) position));
    }
}
