package unnamed;

/**
 * Sent when an output surface of a surface processor is closed.
 */
public final class CloseEvent {
}
