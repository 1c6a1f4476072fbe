package unnamed;

/**
 * The real kotlinx MutableStateFlow under another name (see ConflatedStateFlow).
 */
public interface StateCell extends kotlinx.coroutines.flow.MutableStateFlow {
}
