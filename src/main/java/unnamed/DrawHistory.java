package unnamed;

/** The history of a tracked pointer's moves, kept by a PointerTracker. */
public final class DrawHistory {
}
