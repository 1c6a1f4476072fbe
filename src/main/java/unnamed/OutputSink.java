package unnamed;

/**
 * Takes the surfaces a processor node gets from downstream.
 */
public interface OutputSink {
    void accept(ProcessorSurface surface);
}
