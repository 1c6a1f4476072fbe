/*
 * Contract for a node with depth, root, scope and state, accepting layout, invalidation and
 * disposal calls.
 */
package unnamed;

public interface ViewHost extends ViewNode
{
    int getDepth();

    void invalidate();

    Scope getScope();

    void setListener(Listener listener);

    State getState();

    ViewHost getRoot();

    void dispose();

    void requestLayout();
}
