package unnamed;

/**
 * The owner of a tree of layout nodes; engine does its hit testing.
 */
public class NodeOwner {
    public LayoutEngine engine;

    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
}
