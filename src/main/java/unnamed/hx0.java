package unnamed;

/** The content of a lazy list: its item intervals. */
public final class hx0 {
    public final z8 a;

    public hx0(z8 a) {
        this.a = a;
    }
}
