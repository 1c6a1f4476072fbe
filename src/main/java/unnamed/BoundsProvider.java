package unnamed;

/** Finds, each time it is asked, the bounds that a bring-into-view request wants to show. */
public final class BoundsProvider {
    private final ScrollNode node;
    private final ScrollLayout layout;
    private final ScrollCoordinates coordinates;

    public BoundsProvider(ScrollNode node, ScrollLayout layout, ScrollCoordinates coordinates) {
        this.node = node;
        this.layout = layout;
        this.coordinates = coordinates;
    }

    public Object compute() {
        return node.boundsOf(layout, coordinates);
    }
}
