package unnamed;

/**
 * Values of modifier nodes.
 */
public final class NodeUtils {
    private NodeUtils() {
    }

    /** Where an attached node was placed. */
    public static Coordinates resolve(ModifierNode node) {
        return CommonUtils.requireCoordinator(node, 16);
    }
}
