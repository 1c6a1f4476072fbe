package unnamed;

/**
 * StateFlow under its short name (see ObservableValue).
 */
public interface bo1 extends ObservableValue, EventSource {
}
