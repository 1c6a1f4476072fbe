package unnamed;

/** A changed value and the observer to tell of it. */
public final class ObservedChange {
    public final Object value;
    public final Observer observer;

    public ObservedChange(Object value, Observer observer) {
        this.value = value;
        this.observer = observer;
    }
}
