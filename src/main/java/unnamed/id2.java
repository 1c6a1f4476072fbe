package unnamed;

/** The text selection colours in scope: a is the handles' colour (packed). */
public final class id2 {
    public final long a;

    public id2(long a) {
        this.a = a;
    }
}
