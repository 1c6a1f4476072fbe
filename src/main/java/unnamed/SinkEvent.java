package unnamed;

/**
 * A state event of a camera capture session.
 */
public interface SinkEvent {
}
