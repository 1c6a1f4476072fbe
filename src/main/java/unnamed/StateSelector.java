package unnamed;

/** Reads from the account session (null when signed out) the access token it holds. */
public final class StateSelector implements SuspendFunction1 {
    public StateSelector(VpnSessionController controller, int kind) {
    }

    @Override
    public final Object invoke(Object session) {
        return session == null ? null : ((AccountSession) session).accessToken;
    }
}
