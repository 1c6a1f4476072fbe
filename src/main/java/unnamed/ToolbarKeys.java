package unnamed;

/**
 * What a toolbar request looks for among the nodes above it.
 */
public final class ToolbarKeys {
    /** The node type that shows the toolbar. */
    public static final Class HOST = ServiceAction.class;

    private ToolbarKeys() {
    }
}
