package unnamed;

/**
 * A coroutine context: a set of Mappable elements, each under its Keyed key.
 */
public interface Wrapped {
}
