/*
 * Immutable value pairing an access token and a refresh token with their lifetime in seconds and
 * the owning account token, with field-by-field equality, hashing and a text form.
 */
package unnamed;

public final class AccountSession {
    public final String accessToken;
    public final String refreshToken;
    public final long expiresInSeconds;
    public final SessionToken2 account;

    public AccountSession(String accessToken, String refreshToken, long expiresInSeconds, SessionToken2 account) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expiresInSeconds = expiresInSeconds;
        this.account = account;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountSession)) {
            return false;
        }
        AccountSession that = (AccountSession) other;
        // All four fields take part. The two strings and the account are dereferenced, so none of
        // them may be null.
        return this.accessToken.equals(that.accessToken) && this.refreshToken.equals(that.refreshToken) && this.expiresInSeconds == that.expiresInSeconds && this.account.equals(that.account);
    }

    @Override
    public final int hashCode() {
        // The hash is built left to right with factor 31 through the ResourceUtils helpers. The
        // account hash is then added without a final multiply.
        int hash1 = this.accessToken.hashCode() * 31;
        int hash2 = ResourceUtils.hashString(hash1, 31, this.refreshToken);
        int hash3 = ResourceUtils.hashLong(hash2, 31, this.expiresInSeconds);
        return this.account.hashCode() + hash3;
    }

    @Override
    public final String toString() {
        String s = "AccountSession(accessToken=" + this.accessToken + ", refreshToken=" + this.refreshToken + ", expiresInSeconds=" + this.expiresInSeconds + ", account=" + this.account + ')';
        return s;
    }
}
