package unnamed;

/**
 * Takes the state events of a camera capture session.
 */
public interface EventSink {
    void accept(SinkEvent event);
}
