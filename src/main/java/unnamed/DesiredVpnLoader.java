package unnamed;

/**
 * Reads the desired VPN state of its store; DesiredVpnStore runs it under the store's lock.
 */
public final class DesiredVpnLoader implements ei0 {
    public final int kind;
    public final DesiredVpnStore store;

    public DesiredVpnLoader(int kind, DesiredVpnStore store) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public Object a() {
        return store.readState();
    }
}
