package unnamed;

/**
 * The runtime's mode setting (0 by default).
 */
public final class RuntimeConfig {
    public static int mode;
}
