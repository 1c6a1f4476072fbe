package unnamed;

public final class ContentHost extends ParentModifierNode implements ComposableNode {
    public SuspendFunction2 content;
    public final SnapshotValue contentState;

    /**
     * contentState starts out null until onResult delivers coordinates.
     */
    public ContentHost(final SuspendFunction2 content) {
        this.content = content;
        final AppState policy = AppState.defaultPolicy;
        this.contentState = new SnapshotValue(null, policy);
        final NodeLambda block = new NodeLambda(3, this);
        final ModifierKey defaultKey = ModifierKeys.defaultKey;
        super.delegate(new InputElement(null, null, block));
    }

    @Override
    public final void onResult(final Coordinates coordinates) {
        // Stored in snapshot state, so readers of contentState see the new coordinates.
        this.contentState.setValue(coordinates);
    }

    // Coroutine scope (ActionDispatcher2 kind 15).
    private kotlinx.coroutines.CoroutineScope scope;

    /** The scope of the host's work, made when first asked for; it runs on the main thread. */
    public final kotlinx.coroutines.CoroutineScope scope() {
        if (scope == null) {
            scope = kotlinx.coroutines.CoroutineScopeKt.MainScope();
        }
        return scope;
    }

    // Press at a position (VpnStateCoroutine.updateTopUp): called before the toolbar is shown;
    // null when the host has none.
    public kotlin.jvm.functions.Function1 pressHandler;
}
