package unnamed;

/**
 * The users of a shared bootstrap: how many hold it, a generation raised at each release, and
 * how to stop the bootstrap once nobody has held it for idleMillis.
 */
public final class IdleStopState {
    public final Object lock = new Object();
    public int activeCount;
    public long generation;
    public final long idleMillis;
    public final Runnable stop;

    public IdleStopState(long idleMillis, Runnable stop) {
        this.idleMillis = idleMillis;
        this.stop = stop;
    }
}
