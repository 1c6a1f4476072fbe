package unnamed;

/** One interval of a lazy list: its start index (a), its item count (b) and its content (c). */
public final class gs0 {
    /** The items of an interval; L is the key factory (a Function1 of the local index), or null. */
    public static final class Content {
        public final Object L;

        public Content(Object L) {
            this.L = L;
        }
    }

    public final int a;
    public final int b;
    public final Content c;

    public gs0(int a, int b, Content c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
