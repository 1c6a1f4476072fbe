package unnamed;

/**
 * Holds the registered launcher behind a remembered launcher once it is registered.
 */
public class LauncherRegistry {
    public RegisteredLauncher launcher;
}
