package unnamed;

/** The Kotlin {@code Result.throwOnFailure} under a short name; see {@link Failure}. */
public final class x61 {
    private x61() {
    }

    public static void A(Object outcome) {
        Failure.throwOnFailure(outcome);
    }
}
