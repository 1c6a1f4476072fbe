package unnamed;

/**
 * StateFlow under another name: a flow with a current value.
 */
public interface ObservableValue extends gf0 {

    Object getValue();
}
