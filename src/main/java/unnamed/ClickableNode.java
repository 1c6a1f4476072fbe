package unnamed;

/**
 * A clickable modifier node: runs onClick, and draws its press indication through a node that its
 * indication factory makes (made at once, or on the first press when deferred).
 */
public class ClickableNode extends DelegatingNode {
    public final Supplier2 onClick;
    public final boolean deferredIndication;
    public IndicationFactory indicationFactory;
    public KeyHandler indicationNode;

    public ClickableNode(Supplier2 onClick, IndicationFactory indicationFactory, boolean deferredIndication) {
        this.onClick = onClick;
        this.indicationFactory = indicationFactory;
        this.deferredIndication = deferredIndication;
    }

    /** Makes the indication node from the current factory and delegates to it, if there is a factory. */
    public final void initializeIndication() {
        if (this.indicationNode == null && this.indicationFactory != null) {
            ModifierNode node = this.indicationFactory.create();
            delegate(node);
            this.indicationNode = (KeyHandler) node;
        }
    }

    /** Stops delegating to a node this one delegated to. */
    public final void undelegate(KeyHandler handler) {
        ModifierNode previous = null;
        for (ModifierNode node = this.delegate; node != null; previous = node, node = node.child) {
            if (node == handler) {
                if (previous == null) {
                    this.delegate = node.child;
                } else {
                    previous.child = node.child;
                }
                node.parent = null;
                node.child = null;
                return;
            }
        }
    }
}
