/*
 * Replaces the account in the stored session with a newly fetched one and keeps its tokens and
 * expiry. SessionStore.update runs it under the store's lock, and only while the request's
 * generation is current.
 */
package unnamed;

import kotlin.Unit;

/** Kind 0: puts a newly fetched account into the stored session. */
public final class SessionStoreAction implements ei0 {
    public final int kind;
    public final SessionStore store;
    public final SessionToken2 account;

    public SessionStoreAction(int kind, SessionStore store, SessionToken2 account) {
        this.kind = kind;
        this.store = store;
        this.account = account;
    }

    @Override
    public Object a() {
        AccountSession session = (AccountSession) store.session;
        // When signed out, there is no session to put the account into, so the store stays null.
        if (session != null) {
            store.session = new AccountSession(session.accessToken, session.refreshToken, session.expiresInSeconds, account);
        }
        return Unit.INSTANCE;
    }
}
