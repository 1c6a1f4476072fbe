package unnamed;

/** A node that tracks the pointer hovering over a text field; pendingResult is the hover not yet reported. */
public class HoverableNode extends ModifierNode implements RefreshTarget {
    public Object pendingResult;
}
