package unnamed;

/**
 * A pending input change that is consumed once it has been handled.
 */
public interface ProbeRule {
    void consume();
}
