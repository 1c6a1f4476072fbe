package unnamed;

/**
 * A modifier node that hands its work to other nodes: delegate is the last one added, and each
 * delegate's child is the one added before it.
 */
public abstract class DelegatingNode extends ModifierNode {
    public ModifierNode delegate;

    /** Adds node as a delegate of this one and takes on its kinds. */
    public ModifierNode delegate(ModifierNode node) {
        node.child = this.delegate;
        node.parent = this;
        this.delegate = node;
        this.kindSet |= node.kindSet;
        this.aggregateKindSet |= node.kindSet;
        return node;
    }
}
