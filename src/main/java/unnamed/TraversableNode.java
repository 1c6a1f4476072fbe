package unnamed;

/** A modifier node that others find by walking the node tree. */
public interface TraversableNode {
}
