package unnamed;

/** Event: the system installer was opened for the downloaded release. */
public final class InstallerLaunched {
    public static final InstallerLaunched INSTANCE = new InstallerLaunched();

    private InstallerLaunched() {
    }
}
