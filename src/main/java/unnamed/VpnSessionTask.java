/*
 * Read-modify-write actions on the desired VPN session kept by DesiredVpnStore, chosen by mode.
 * Mode 0 deletes the state file when the id matches or is null and returns the previous state.
 * Mode 1 sets the flag on a matching stored state and returns Unit. Mode 2 validates the id and
 * writes a new state. Null comes back when nothing matched, the delete failed or the id was
 * invalid.
 */
package unnamed;

public final class VpnSessionTask implements ei0 {
    public final int mode;
    public final DesiredVpnStore store;
    public final String sessionId;

    public VpnSessionTask(DesiredVpnStore desiredVpnStore, String str, int i) {
        this.mode = i;
        this.store = desiredVpnStore;
        this.sessionId = str;
    }

    @Override
    public final Object a() {
        int i = this.mode;
        String id = this.sessionId;
        DesiredVpnStore desiredVpnStore = this.store;
        Object obj = null;
        switch (i) {
            case 0:
                DesiredVpnState readState = desiredVpnStore.readState();
                // A null id clears whatever is stored. A non-null id clears only on an exact
                // match, e.g. stored "a" with id "b" leaves the file and returns null.
                if (id == null || Intrinsics.areEqual(readState != null ? readState.sessionId : null, id)) {
                    // A missing file counts as cleared, so readState is still returned, possibly
                    // null; only a failed delete logs and returns null.
                    if (desiredVpnStore.stateFile().exists() && !desiredVpnStore.stateFile().delete()) {
                        Logger.error("Unable to clear desired VPN session");
                        break;
                    } else {
                        obj = readState;
                        break;
                    }
                }
                break;
            case 1:
                DesiredVpnState readState2 = desiredVpnStore.readState();
                if (readState2 != null && Intrinsics.areEqual(readState2.sessionId, id)) {
                    // Rewrites the same session id with the flag set to true; a missing state or a
                    // different id writes nothing.
                    desiredVpnStore.writeState(new DesiredVpnState(readState2.sessionId, true));
                    obj = kotlin.Unit.INSTANCE;
                }
                break;
            default:
                if (StringValidator.isValid(id)) {
                    DesiredVpnState readState3 = desiredVpnStore.readState();
                    DesiredVpnState desiredVpnState = (readState3 == null || !Intrinsics.areEqual(readState3.sessionId, id)) ? null : readState3;
                    // Keeps the active flag only when the stored state belongs to the same session
                    DesiredVpnState newState = new DesiredVpnState(id, desiredVpnState != null && desiredVpnState.wasReady);
                    obj = newState;
                    desiredVpnStore.writeState(newState);
                    break;
                } else {
                    // Nothing is read or written for an invalid id.
                    Logger.fail("Invalid VPN session ID");
                    break;
                }
        }
        return obj;
    }

    /**
     * This two-argument constructor always selects mode 2.
     */
    public VpnSessionTask(String str, DesiredVpnStore desiredVpnStore) {
        this.mode = 2;
        this.sessionId = str;
        this.store = desiredVpnStore;
    }
}
