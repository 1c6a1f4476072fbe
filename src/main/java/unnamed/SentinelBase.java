package unnamed;

/**
 * Base of a sentinel object.
 */
public abstract class SentinelBase {
}
