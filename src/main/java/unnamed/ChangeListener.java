package unnamed;

/**
 * Hears a change of a storage source.
 */
public interface ChangeListener {
}
