package unnamed;

/**
 * A job seen from its family: F(parent) cancels it because its parent was cancelled, and
 * J(cause) tells it that a child failed with cause (true when it handles that).
 */
public interface nt0 {

    void F(nt0 parent);

    boolean J(Throwable cause);
}
