package unnamed;

/** A copy of a text node's four values taken when they were last read. */
public final class TextSnapshot {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public TextSnapshot(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
