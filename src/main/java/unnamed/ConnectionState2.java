/*
 * Names five connection phases, from idle through waiting for permission to disconnecting and
 * switching mode.
 */
package unnamed;

public enum ConnectionState2 {
    Idle,
    Preparing,
    WaitingForPermission,
    Disconnecting,
    SwitchingMode;

    ConnectionState2() {
    }
}
