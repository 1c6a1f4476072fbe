package unnamed;

/**
 * The value that a mediator shows while it has no source.
 */
public interface FallbackValue {
}
