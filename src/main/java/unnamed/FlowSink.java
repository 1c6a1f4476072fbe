package unnamed;

/**
 * The real kotlinx FlowCollector under another name.
 */
public interface FlowSink extends ValueCollector {
}
