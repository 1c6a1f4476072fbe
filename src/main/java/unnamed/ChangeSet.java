package unnamed;

/**
 * Changes to apply to a store of camera settings.
 */
public interface ChangeSet {
}
