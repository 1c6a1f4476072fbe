package unnamed;

/** The Kotlin {@code Result.throwOnFailure} under a short name (see {@link Failure}), and a state cell's factory. */
public final class x61 {
    private x61() {
    }

    public static void A(Object outcome) {
        Failure.throwOnFailure(outcome);
    }

    /** A state cell holding value (a real MutableStateFlow). */
    public static StateCell u(Object value) {
        return new ConflatedStateFlow(value);
    }
}
