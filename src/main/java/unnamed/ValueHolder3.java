package unnamed;

/** An item that keeps its position (index) in the list it came from. */
public final class ValueHolder3 {
    public final int index;

    public ValueHolder3(int index) {
        this.index = index;
    }
}
