/*
 * Mutable record of a frame awaiting handling, with its pending flag and timestamp.
 */
package unnamed;

public final class PendingFrame extends ListUtils {
    public boolean pending;
    public ProbeRule frame;
    public long timestamp;

    public PendingFrame() {
    }
}
