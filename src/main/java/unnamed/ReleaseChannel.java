package unnamed;

/**
 * The release channel of a transport configuration.
 */
public enum ReleaseChannel {
    Stable
}
