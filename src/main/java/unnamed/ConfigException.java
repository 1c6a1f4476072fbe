package unnamed;

/**
 * A configuration that was refused: a bad tunnel config line or value (with the failure under it,
 * or null), or a camera control gone inactive (with its message).
 */
public final class ConfigException extends Exception {
    public ConfigException(Throwable cause) {
        super(cause);
    }

    /** Taken for a plain message, since a null argument picks the cause form. */
    public ConfigException(Object message) {
        super(String.valueOf(message));
    }
}
