package unnamed;

/**
 * Whether the stored qWDTT session can be used again (XrayLaunchTask kind 2, run under the store's
 * lock): it has this key (any key when null), name and hash, is ready, not invalidated and not
 * expired at the given time.
 */
public final class ReusableSessionLookup implements Supplier2 {
    private final VpnSessionController store;
    private final String key;
    private final String name;
    private final String hash;
    private final long now;

    public ReusableSessionLookup(VpnSessionController store, String key, String name, String hash, long now) {
        this.store = store;
        this.key = key;
        this.name = name;
        this.hash = hash;
        this.now = now;
    }

    @Override
    public Object call() {
        SessionRecord session = store.readSessionFile();
        return session != null && (key == null || key.equals(session.key)) && name.equals(session.name) && hash.equals(session.hash)
                && "ready".equals(session.status) && !session.invalidated && now < session.expiresAt;
    }
}
