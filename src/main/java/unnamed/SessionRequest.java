package unnamed;

/**
 * An account request started under one session generation; its result counts only while the
 * session still has that generation.
 */
public final class SessionRequest {
    public final long generation;

    public SessionRequest(long generation) {
        this.generation = generation;
    }
}
