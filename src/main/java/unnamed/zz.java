package unnamed;

/** A bring-into-view request: its current bounds (a, giving a Rect or null) and its waiter (b). */
public final class zz {
    /** Resumed once the request is done. */
    public interface Waiter {
        void k(Object value);
    }

    public final ei0 a;
    public final Waiter b;

    public zz(ei0 a, Waiter b) {
        this.a = a;
        this.b = b;
    }
}
