package unnamed;

/** The end of a when over every case: reaching it is a fault (the Kotlin NoWhenBranchMatchedException). */
public final class Branches {
    private Branches() {
    }

    public static void unexpected() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
