/*
 * Keeps a replaceable k30 and a final c70 taken from hv1.c in the constructor.
 */
package unnamed;

public final class e40 {
    public k30 a;
    public final c70 b;

    public e40(k30 a) {
        c70 c = hv1.c;
        this.a = a;
        this.b = c;
    }
}
