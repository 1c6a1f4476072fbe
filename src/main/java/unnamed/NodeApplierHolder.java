package unnamed;

/** The layout node's companion (Compose's ComposeUiNode.Companion), under the name the linked-device row reads. */
public final class NodeApplierHolder {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion INSTANCE = androidx.compose.ui.node.ComposeUiNode.Companion;
}
