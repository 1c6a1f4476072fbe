package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Null-safe equality: the Kotlin {@code Intrinsics.areEqual}. */
public final class Objects {
    private Objects() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
