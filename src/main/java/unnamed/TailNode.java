package unnamed;

/** The node that ends a layout node's modifier chain; the walk up the chain starts from it. */
public final class TailNode extends ModifierNode {
}
