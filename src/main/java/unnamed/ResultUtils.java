package unnamed;

/** The Kotlin {@code Result.exceptionOrNull}; see {@link Failure}. */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static Throwable exceptionOrNull(Object outcome) {
        return Failure.exceptionOf(outcome);
    }
}
