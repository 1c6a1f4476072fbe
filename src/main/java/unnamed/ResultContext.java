package unnamed;

/**
 * What a camera result is about: the image reader with an image ready, or the image closed.
 */
public interface ResultContext {
}
