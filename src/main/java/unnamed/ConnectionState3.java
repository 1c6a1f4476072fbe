package unnamed;

import java.util.Objects;

/**
 * State of the connection controller: the phase it is in, the generation that asks for the VPN
 * consent dialog, the last error and the generation that asks for the settings overlay.
 */
public final class ConnectionState3 {
    public final ConnectionState2 phase;
    public final Long launchRequest;
    public final String error;
    public final Long dialogRequest;

    /**
     * Bit n of defaults (1 = phase, 2 = launchRequest, 4 = error, 8 = dialogRequest) takes the
     * default (Idle or null) instead of the argument.
     */
    public ConnectionState3(ConnectionState2 phase, Long launchRequest, String error, Long dialogRequest, int defaults) {
        this.phase = (defaults & 1) != 0 ? ConnectionState2.Idle : phase;
        this.launchRequest = (defaults & 2) != 0 ? null : launchRequest;
        this.error = (defaults & 4) != 0 ? null : error;
        this.dialogRequest = (defaults & 8) != 0 ? null : dialogRequest;
    }

    /**
     * The phase always comes from state; a set bit (2, 4, 8) keeps the state's value of that field.
     */
    public static ConnectionState3 copy(ConnectionState3 state, Long launchRequest, String error, Long dialogRequest, int keep) {
        return new ConnectionState3(state.phase,
                (keep & 2) != 0 ? state.launchRequest : launchRequest,
                (keep & 4) != 0 ? state.error : error,
                (keep & 8) != 0 ? state.dialogRequest : dialogRequest, 0);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ConnectionState3)) {
            return false;
        }
        ConnectionState3 o = (ConnectionState3) other;
        return phase == o.phase && Objects.equals(launchRequest, o.launchRequest)
                && Objects.equals(error, o.error) && Objects.equals(dialogRequest, o.dialogRequest);
    }

    @Override
    public int hashCode() {
        return Objects.hash(phase, launchRequest, error, dialogRequest);
    }
}
