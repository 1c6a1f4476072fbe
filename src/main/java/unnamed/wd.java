package unnamed;

/** A value kept per thread: o() reads it, N sets it. */
public final class wd {
    private final ThreadLocal value = new ThreadLocal();

    public Object o() {
        return value.get();
    }

    public void N(Object v) {
        value.set(v);
    }
}
