package unnamed;

/**
 * Handle of a child attached to a job; disposing it detaches the child.
 */
public interface ChildHandle extends Releasable {
}
