package unnamed;

/** A key known by its name (a), which orders it among other keys. */
public final class qg {
    public final String a;

    public qg(String a) {
        this.a = a;
    }
}
