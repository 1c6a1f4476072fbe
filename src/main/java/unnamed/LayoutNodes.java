package unnamed;

/** The layout node's companion (Compose's ComposeUiNode.Companion), under the name the hand-emitted rows read. */
public final class LayoutNodes {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion companion = androidx.compose.ui.node.ComposeUiNode.Companion;
}
