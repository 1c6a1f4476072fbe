package unnamed;

/**
 * The real kotlinx FlowCollector under another name.
 */
public interface ValueCollector extends kotlinx.coroutines.flow.FlowCollector {
}
