package unnamed;

/**
 * A flow: collect sends its values to the sink.
 */
public interface FlowSource {

    Object collect(FlowSink sink, ContinuationRef continuation);
}
