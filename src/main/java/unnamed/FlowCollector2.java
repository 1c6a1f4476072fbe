package unnamed;

/**
 * The real kotlinx FlowCollector under another name.
 */
public interface FlowCollector2 extends ValueCollector {
}
