package unnamed;

/**
 * How starting a tunnel session ended: SessionReady or SessionFailed.
 */
public abstract class SessionResult {
}
