package unnamed;

/** Runs a context menu's entries again when its restart scope recomposes (kind 2: ComposableList.draw). */
public final class RestartLambda implements SuspendFunction2 {
    public final ComposableList list;
    public final ItemScope scope;
    public final int flags;

    public RestartLambda(ComposableList list, ItemScope scope, int flags, int kind) {
        this.list = list;
        this.scope = scope;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        list.draw(scope, ComposerAdapter.of(composer), Checks.code(flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
