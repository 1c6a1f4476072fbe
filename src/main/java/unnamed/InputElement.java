package unnamed;

/** A node that hands pointer input to a suspending handler (Compose's pointerInput node). */
public final class InputElement extends androidx.compose.ui.node.DelegatingNode {
    public InputElement(Object key1, Object key2, kotlin.jvm.functions.Function2 handler) {
        delegate(androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.SuspendingPointerInputModifierNode(handler));
    }
}
