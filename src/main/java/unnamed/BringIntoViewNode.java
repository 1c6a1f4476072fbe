package unnamed;

/**
 * The bring-into-view part of a scroll container: the requests that wait, and the animation
 * that scrolls until they show.
 */
public interface BringIntoViewNode {
    ViewRequestQueue getRequests();

    boolean getAnimating();

    void startAnimation(long delayMillis);

    /** Whether bounds show whole in the node's viewport, with the given margins. */
    boolean isVisible(Bounds bounds, long margin, long size);

    static boolean isVisible(BringIntoViewNode node, Bounds bounds, long margin, long size, int mask) {
        return node.isVisible(bounds, margin, size);
    }
}
