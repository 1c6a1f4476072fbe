package unnamed;

/** The layout node operations (the real ComposeUiNode companion: node constructor and setters). */
public final class ComposeNodeOps {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion INSTANCE = androidx.compose.ui.node.ComposeUiNode.Companion;

    private ComposeNodeOps() {
    }
}
