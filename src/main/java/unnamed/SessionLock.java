package unnamed;

/**
 * The lock of the account session store; version counts the sign-outs done under it.
 */
public final class SessionLock {
    public long version;
}
