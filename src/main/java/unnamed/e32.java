/*
 * Holds one replaceable value under an id. a copies the value from another e32, and b ignores its
 * argument and builds a copy whose id comes from z22.j().g().
 */
package unnamed;

public final class e32
extends t42 {
    public Object c;

    public e32(long id, Object value) {
        super(id);
        this.c = value;
    }

    @Override
    public final void a(t42 t) {
        this.c = ((e32)t).c;
    }

    @Override
    public final t42 b(long id) {
        return new e32(z22.j().g(), this.c);
    }
}
