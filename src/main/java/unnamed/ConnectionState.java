package unnamed;

/**
 * Whether the VPN tunnel of the main view model is down, coming up or up.
 */
public enum ConnectionState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED
}
