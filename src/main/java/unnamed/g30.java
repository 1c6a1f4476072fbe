package unnamed;

/** One sample of a velocity tracker: a value at a time. */
public final class g30 {
    public long a;
    public float b;

    public g30(long time, float value) {
        this.a = time;
        this.b = value;
    }
}
