/*
 * Tracks a movable current position over Event objects, starting from a fixed root.
 */
package unnamed;

public final class NodeCursor {
    public Event current;
    public final Event root;

    public NodeCursor(Event event) {
        this.root = event;
        this.current = event;
    }
}
