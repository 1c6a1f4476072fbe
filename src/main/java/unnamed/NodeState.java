package unnamed;

/** A node that holds state of its own, released when the node is dropped for good. */
public interface NodeState {
    void dispose();
}
