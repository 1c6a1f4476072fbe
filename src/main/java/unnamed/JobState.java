package unnamed;

/**
 * A state snapshot of two kinds: the ordered chain of slots (its ends left and right, and the
 * map of each slot's neighbours), and a runner's state cell with its lock and close cause.
 */
public final class JobState {
    public final Object left;
    public final Object right;
    public final HashTrieMap map;
    public final Object lock = new Object();
    public Throwable closeCause;
    public StateCell state;

    public JobState(Object left, Object right, HashTrieMap map) {
        this.left = left;
        this.right = right;
        this.map = map;
    }
}
