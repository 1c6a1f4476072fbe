package unnamed;

/** The Kotlin {@code Result.exceptionOrNull} under two names; see {@link Failure}. */
public final class Results {
    private Results() {
    }

    public static Throwable exceptionOrNull(Object outcome) {
        return Failure.exceptionOf(outcome);
    }

    public static Throwable exceptionOf(Object outcome) {
        return Failure.exceptionOf(outcome);
    }
}
