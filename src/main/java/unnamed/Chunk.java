package unnamed;

/**
 * A piece of a result delivered to a listener.
 */
public interface Chunk {
}
