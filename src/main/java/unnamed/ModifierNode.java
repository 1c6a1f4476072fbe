package unnamed;

/**
 * A node of a modifier chain: the kinds of work it does (kindSet) and that it or the nodes
 * after it do (aggregateChildKindSet), its neighbours in the chain and whether it is attached.
 * node is the node itself, as delegating nodes hand it out.
 */
public abstract class ModifierNode implements NodeLink {
    public final ModifierNode node = this;
    public int kindSet;
    public int aggregateChildKindSet;
    public int aggregateKindSet;
    public int kindFlags;
    public ModifierNode parent;
    public ModifierNode child;
    public boolean isAttached;

    // k4: where the node was placed, while attached.
    public Coordinates coordinator;
    // The layout node whose chain holds this node (Lists.requireLayoutNode).
    public LayoutNode layoutNode;

    // The text-height node (TextLayoutNode).
    /** Called when the node joins a layout node's chain. */
    public void onAttach() {
    }

    /** Called when the node leaves its layout node's chain. */
    public void onDetach() {
        if (this.scope != null) {
            kotlinx.coroutines.CoroutineScopeKt.cancel(this.scope, (java.util.concurrent.CancellationException) null);
            this.scope = null;
        }
    }

    // --- the node's coroutines (NestedScrollNode) ---

    private kotlinx.coroutines.CoroutineScope scope;

    /** The node's coroutine scope (main thread, a supervisor job), made on first use. */
    public kotlinx.coroutines.CoroutineScope readCachedSession() {
        if (this.scope == null) {
            this.scope = kotlinx.coroutines.CoroutineScopeKt.MainScope();
        }
        return this.scope;
    }
}
