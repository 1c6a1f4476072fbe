package unnamed;

/** An action held back until the screen confirms it: its type, target, value and extra. */
public final class PendingAction {
    public final Object type;
    public final Object target;
    public final Object value;
    public final Object extra;

    public PendingAction(Object type, Object target, Object value, Object extra) {
        this.type = type;
        this.target = target;
        this.value = value;
        this.extra = extra;
    }
}
