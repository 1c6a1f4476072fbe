package unnamed;

/** A menu item's click: runs first, then second when there is one (kind 1, the only one). */
public final class ActionRunnable implements Supplier2 {
    public final Supplier2 first;
    public final Supplier2 second;
    public final int kind;

    public ActionRunnable(Supplier2 first, Supplier2 second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        first.invoke();
        if (second != null) {
            second.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
