/*
 * Wraps an observable value so each read returns its current value; the scope argument is ignored.
 * Two holders are equal only when they wrap the very same state object, and hashCode uses that
 * state's hash, which agrees with this equality.
 */
package unnamed;

public final class DynamicValueHolder implements LocalValueHolder {
    public final ObservableValue state;

    public DynamicValueHolder(ObservableValue observableValue) {
        this.state = observableValue;
    }

    @Override
    public final Object read(ValueScope valueScope) {
        return this.state.getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DynamicValueHolder)) {
            return false;
        }
        return this.state == ((DynamicValueHolder) obj).state;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "DynamicValueHolder(state=" + this.state + ")";
    }
}
