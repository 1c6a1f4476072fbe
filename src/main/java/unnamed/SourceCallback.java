package unnamed;

/**
 * A listener of a storage source, called on its executor.
 */
public interface SourceCallback {
}
