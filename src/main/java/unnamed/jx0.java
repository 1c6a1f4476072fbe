package unnamed;

/** A read-only property whose value is read through get(). */
public interface jx0 extends qi0 {
    Object get();
}
