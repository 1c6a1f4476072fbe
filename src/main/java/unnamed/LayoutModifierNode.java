package unnamed;

/**
 * A modifier node that measures the coordinator it wraps (measurable) under constraints from its
 * own coordinator (scope), and gives the intrinsic sizes in its place.
 */
public interface LayoutModifierNode {
    MeasureOutcome measure(NodeCoordinator scope, NodeCoordinator measurable, long constraints);

    int minIntrinsicWidth(NodeCoordinator scope, NodeCoordinator measurable, int height);

    int maxIntrinsicWidth(NodeCoordinator scope, NodeCoordinator measurable, int height);

    int minIntrinsicHeight(NodeCoordinator scope, NodeCoordinator measurable, int width);

    int maxIntrinsicHeight(NodeCoordinator scope, NodeCoordinator measurable, int width);
}
