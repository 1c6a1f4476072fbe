package unnamed;

/**
 * Details attached to a DetailedException.
 */
public interface ErrorDetails {
}
