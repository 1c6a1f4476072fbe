package unnamed;

/**
 * The receiver of a lazy list item's content (LazyItemScope) as the files' content lambdas take it: the bridges that run such a
 * lambda in real Compose hand it this wrapper over the real scope.
 */
public final class ComposeScope {
    public final Object scope;

    public ComposeScope(Object scope) {
        this.scope = scope;
    }
}
