package unnamed;

/**
 * Something events are sent to.
 */
public interface Emitter {
}
