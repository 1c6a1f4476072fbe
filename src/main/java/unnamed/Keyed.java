package unnamed;

/**
 * Key of an element of a coroutine context (Mappable).
 */
public interface Keyed {
}
