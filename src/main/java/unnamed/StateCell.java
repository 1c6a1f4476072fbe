package unnamed;

/**
 * The real kotlinx MutableStateFlow under another name (see ConflatedStateFlow), with update
 * (MutableStateHolder.updateState).
 */
public interface StateCell extends kotlinx.coroutines.flow.MutableStateFlow {

    boolean update(Object expect, Object value);
}
