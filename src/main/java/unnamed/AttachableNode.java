package unnamed;

/** A modifier node that knows whether it is attached to the layout tree. */
public abstract class AttachableNode extends ModifierNode {
    public boolean attached;
}
