package unnamed;

/**
 * Declaration order fixes each constant's ordinal.
 */
public enum SecureMode {
    Inherit,
    SecureOn,
    SecureOff;

    SecureMode() {
    }
}
