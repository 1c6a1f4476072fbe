package unnamed;

/**
 * The callback a state holder keeps (a role of the merged MultiStateHolder).
 */
public interface Closeable2 {
}
