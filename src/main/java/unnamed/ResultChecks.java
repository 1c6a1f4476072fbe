package unnamed;

/**
 * Kotlin's throwOnFailure under the names the coroutine bodies call: a failed outcome throws its
 * error, a value passes.
 */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object outcome) {
        Failure.throwOnFailure(outcome);
    }

    public static void throwIfFailure(Object outcome) {
        Failure.throwOnFailure(outcome);
    }
}
