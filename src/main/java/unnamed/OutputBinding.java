package unnamed;

/**
 * Binds a processor node's output: primary is the OutputSink its surfaces go to.
 */
public final class OutputBinding {
    public final Object primary;

    public OutputBinding(OutputSink sink) {
        this.primary = sink;
    }
}
