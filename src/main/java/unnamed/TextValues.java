package unnamed;

/** The four values a text node is composed from, read from its composition locals. */
public final class TextValues {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public TextValues(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
