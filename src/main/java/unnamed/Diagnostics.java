package unnamed;

/**
 * Failed checks that end what the caller was doing (Kotlin's require / check / error): each
 * throws, so the code after a call is never reached.
 */
public final class Diagnostics {
    private Diagnostics() {
    }

    /** A refused input: the message says why (a profile link, a length). */
    /** Whether the diagnostics collectors run; nothing turns them on. */
    public static boolean enabled;

    public static void log(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A state in which the work can't go on. */
    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportInvalid(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail() {
        throw new IllegalStateException("Check failed.");
    }

    // --- k9 (WhiteZiaWorkCoroutine) ---

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** A required value that was null (Kotlin's checkNotNull). */
    public static void failNull(String message) {
        throw new IllegalStateException(message);
    }
}
