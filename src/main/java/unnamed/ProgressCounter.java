package unnamed;

/** How many body bytes a probe has read so far. */
public final class ProgressCounter {
    public long count;
}
