package unnamed;

/**
 * What is known about a camera image besides its pixels.
 */
public interface Metadata {
}
