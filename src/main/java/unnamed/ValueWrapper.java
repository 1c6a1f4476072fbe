/*
 * Wraps a ComposableContent so that compute returns the same instance on every call.
 */
package unnamed;

public final class ValueWrapper implements ValueSource {
    public final ComposableContent source;

    public ValueWrapper(ComposableContent source) {
        this.source = source;
    }

    @Override
    public Object compute() {
        return this.source;
    }
}
