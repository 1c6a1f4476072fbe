package unnamed;

/** A switch of the connection panel: a tap hands its callback the opposite of the current state. */
public final class ToggleCallback implements Supplier2 {
    public final SuspendFunction1 callback;
    public final boolean checked;

    public ToggleCallback(SuspendFunction1 callback, boolean checked, int kind) {
        this.callback = callback;
        this.checked = checked;
    }

    @Override
    public Object invoke() {
        return callback.invoke(!checked);
    }
}
