package unnamed;

/**
 * Whether a focus search found a node.
 */
public final class FocusCheck {
    private FocusCheck() {
    }

    public static boolean isPresent(Object found) {
        return found != null;
    }
}
