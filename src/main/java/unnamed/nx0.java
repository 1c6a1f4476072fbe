package unnamed;

/** An entry sorted by its order number (a). */
public final class nx0 {
    public final int a;

    public nx0(int a) {
        this.a = a;
    }
}
