package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** The throws behind Kotlin's {@code error}, {@code require} and exhaustive {@code when}. */
public final class ExceptionsH {
    private ExceptionsH() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void requireFailed(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
