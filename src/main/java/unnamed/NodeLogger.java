package unnamed;

/** Broken preconditions of the layout node tree; each throws. */
public final class NodeLogger {
    private NodeLogger() {
    }

    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }
}
