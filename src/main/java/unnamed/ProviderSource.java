package unnamed;

/**
 * A source that provides a value.
 */
public interface ProviderSource {
}
