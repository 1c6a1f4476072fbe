package unnamed;

/** The lookahead delegate of a coordinator that a layout modifier node measures. */
public final class LayoutLookaheadDelegate extends LookaheadDelegate {
    public final NodeCoordinator coordinator;

    public LayoutLookaheadDelegate(NodeCoordinator coordinator) {
        this.coordinator = coordinator;
    }
}
