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

    /** The coordinator of an attached node; kind names the work that needs it. */
    public static ra1 requireCoordinator(Object node, int kind) {
        return (ra1) CommonUtils.requireCoordinator(node, kind);
    }
}
