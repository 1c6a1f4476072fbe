package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The signed-in account session: the session, its generation (raised at each sign-out, so the
 * results of older requests are dropped), the cached bearer token, and the hooks that give a
 * token, reset the credentials and report a session the server refused.
 */
public final class SessionStore {
    public final Object lock = new SessionLock();
    public long generation;
    public Object session;
    public Object cachedToken;
    public final Object tokenProvider;
    public final Object credentialReset;
    public final Object onUnauthorized;

    public SessionStore(Object tokenProvider, Object credentialReset, Object onUnauthorized) {
        this.tokenProvider = tokenProvider;
        this.credentialReset = credentialReset;
        this.onUnauthorized = onUnauthorized;
    }

    /** A request under the current generation. */
    public SessionRequest startRequest() {
        synchronized (lock) {
            return new SessionRequest(generation);
        }
    }

    /** Reads from the session (null when signed out) for a request. */
    public Object read(SessionRequest request, Function1 reader) {
        synchronized (lock) {
            return reader.invoke(request.generation == generation ? session : null);
        }
    }

    /** Takes a new session from a request; a request of an older generation is refused. */
    public Object complete(Object result, SessionRequest request) throws CodedException {
        synchronized (lock) {
            if (request.generation != generation) {
                throw new CodedException("invalid or expired session", 401);
            }
            session = result;
            cachedToken = null;
            return result;
        }
    }

    /** Keeps a refreshed session while the request is current, else the stored one. */
    public AccountSession refresh(AccountSession refreshed, SessionRequest request) throws CodedException {
        synchronized (lock) {
            if (request.generation == generation) {
                session = refreshed;
            } else if (session == null) {
                throw new CodedException("invalid or expired session", 401);
            }
            return (AccountSession) session;
        }
    }

    /** Applies a change to the session while the request is current. */
    public void update(SessionRequest request, SessionStoreAction action) {
        synchronized (lock) {
            if (request.generation == generation) {
                action.a();
            }
        }
    }
}
