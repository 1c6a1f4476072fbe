package unnamed;

/** The samples of one axis of a velocity tracker: a ring of the last 20 (d), e the newest. */
public final class gj2 {
    public final g30[] d = new g30[20];
    public int e;

    /** Adds a sample, overwriting the oldest one when the ring is full. */
    public void a(long time, float value) {
        e = (e + 1) % d.length;
        g30 sample = d[e];
        if (sample == null) {
            d[e] = new g30(time, value);
        } else {
            sample.a = time;
            sample.b = value;
        }
    }
}
