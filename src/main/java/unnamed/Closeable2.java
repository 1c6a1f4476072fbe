package unnamed;

/**
 * The callback a state holder keeps (a role of the merged MultiStateHolder).
 */
public interface Closeable2 {
    // k4
    void cancel();
}
