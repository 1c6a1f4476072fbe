package unnamed;

/**
 * Failed checks: each throws with the given message.
 */
public final class ErrorHelpers {
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
