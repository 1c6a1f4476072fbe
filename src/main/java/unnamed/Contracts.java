package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** The throw of an exhaustive Kotlin {@code when} that met no branch. */
public final class Contracts {
    private Contracts() {
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }
}
