package unnamed;

/**
 * StateFlow under its short name (see ObservableValue).
 */
public interface k42 extends ObservableValue {
}
