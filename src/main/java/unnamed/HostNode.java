package unnamed;

/**
 * A node that hosts a scope; its state's current value is what the scope holds now.
 */
public interface HostNode {
    ScopeState getState();
}
