package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Equality of two nullable values under a short name: the Kotlin {@code Intrinsics.areEqual}. */
public final class rs0 {
    private rs0() {
    }

    public static boolean i(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
