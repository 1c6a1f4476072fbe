/*
 * Exposes a ConflatedStateFlow through ObservableValue by forwarding both collection (d) and
 * getValue to it unchanged.
 */
package unnamed;

public final class DelegatingValue implements ObservableValue, gf0 {
    public final ObservableValue delegate;

    public DelegatingValue(ConflatedStateFlow flow) {
        this.delegate = flow;
    }

    @Override
    public final Object d(ValueCollector collector, o00 continuation) {
        return this.delegate.d(collector, continuation);
    }

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }
}
