package unnamed;

/**
 * The runtime binding's shared default instance.
 */
public final class DefaultObject {
}
