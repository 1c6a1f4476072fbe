package unnamed;

/**
 * A bearer token of the account session and the session generation it was issued for; a token of
 * an older generation is not used again.
 */
public final class SessionToken {
    public final String token;
    public final long generation;

    public SessionToken(String token, long generation) {
        this.token = token;
        this.generation = generation;
    }
}
