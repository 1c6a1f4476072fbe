package unnamed;

/**
 * The launcher holder of a remembered launcher, as its disposal sees it.
 */
public final class LauncherHolder extends LauncherRegistry {
}
