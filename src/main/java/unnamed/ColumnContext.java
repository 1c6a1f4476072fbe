package unnamed;

/**
 * The receiver of a column's content (ColumnScope) as the files' content lambdas take it: the bridges that run such a
 * lambda in real Compose hand it this wrapper over the real scope.
 */
public final class ColumnContext {
    public final Object scope;

    public ColumnContext(Object scope) {
        this.scope = scope;
    }
}
