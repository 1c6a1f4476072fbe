package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/** The Kotlin {@code asList} of an array. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static List asList(Object[] items) {
        return ArraysKt.asList(items);
    }
}
