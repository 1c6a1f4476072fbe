package unnamed;

/** The Kotlin {@code Result.exceptionOrNull} under another name; see {@link Failure}. */
public final class ResultSupport {
    private ResultSupport() {
    }

    public static Throwable exceptionOrNull(Object outcome) {
        return Failure.exceptionOf(outcome);
    }
}
