package unnamed;

/**
 * Sent when a surface given to the camera may be released.
 */
public final class ReleaseEvent {
}
