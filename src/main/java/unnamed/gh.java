package unnamed;

/** One timed entry: its index, the value recorded, and when. */
public final class gh {
    public final int index;
    public final v62 value;
    public final long time;

    public gh(int index, v62 value, long time) {
        this.index = index;
        this.value = value;
        this.time = time;
    }
}
