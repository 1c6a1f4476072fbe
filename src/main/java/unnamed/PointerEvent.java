package unnamed;

/** A change of one pointer: where it is (x and y floats, packed), and whether a handler consumed it. */
public final class PointerEvent {
    public final long position;
    public boolean consumed;

    public PointerEvent(long position) {
        this.position = position;
    }

    public void consume() {
        this.consumed = true;
    }
}
