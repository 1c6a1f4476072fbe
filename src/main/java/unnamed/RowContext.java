package unnamed;

/**
 * The receiver of a row's content (RowScope) as the files' content lambdas take it: the bridges that run such a
 * lambda in real Compose hand it this wrapper over the real scope.
 */
public final class RowContext {
    public final Object scope;

    public RowContext(Object scope) {
        this.scope = scope;
    }
}
