package unnamed;

/** A node that takes part in gesture handling, found by traversal; handler handles the gesture. */
public class GestureNode extends ModifierNode implements TraversableNode {
    public final Object handler;

    public GestureNode(Object handler) {
        this.handler = handler;
    }
}
