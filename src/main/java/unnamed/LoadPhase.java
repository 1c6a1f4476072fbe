package unnamed;

/**
 * Phase of installing the account's device profile, in the order it runs: binding the device,
 * provisioning its config, applying the profile, then ready or failed.
 */
public enum LoadPhase {
    BINDING,
    PROVISIONING,
    APPLYING,
    READY,
    FAILED
}
