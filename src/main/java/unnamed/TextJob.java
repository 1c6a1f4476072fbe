package unnamed;

/** A loaded result for a text request; whether it may be kept in the cache. */
public interface TextJob {
    boolean isCacheable();
}
