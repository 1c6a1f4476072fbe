package unnamed;

/** A result handed, with the key of the device it belongs to, to a two-argument callback. */
public final class LaunchResult {
}
