package unnamed;

import kotlin.collections.ArraysKt;

/** The Kotlin {@code asIterable} of an array. */
public final class FileUtils {
    private FileUtils() {
    }

    public static Iterable asIterable(Object[] items) {
        return ArraysKt.asIterable(items);
    }
}
