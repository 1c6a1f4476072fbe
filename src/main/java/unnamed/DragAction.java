package unnamed;


/** The body of a drag, run between the node's onStart and onEnd. */
public interface DragAction {
    Object perform(DragNode node, o00 continuation);
}
