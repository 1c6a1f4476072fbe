package unnamed;

/**
 * A handler with one action.
 */
public interface h62 {
    void a();
}
