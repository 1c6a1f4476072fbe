/*
 * Mutable pointer state: target, handler, down time, pointer count and a draw history; the count
 * and time start at zero.
 */
package unnamed;

public final class PointerTracker {
    public PointerTarget target;
    public PointerHandler handler;
    public long downTime = 0;
    public int pointerCount = 0;
    public final DrawHistory history = new DrawHistory();

    public PointerTracker() {
    }
}
