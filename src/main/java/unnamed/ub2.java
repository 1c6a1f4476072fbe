package unnamed;

/** A scroll offset a and its limit b (TransportNodeAction kind 3 keeps a between 0 and b). */
public final class ub2 {
    public final kg1 a;
    public final kg1 b;

    public ub2(kg1 offset, kg1 limit) {
        this.a = offset;
        this.b = limit;
    }
}
