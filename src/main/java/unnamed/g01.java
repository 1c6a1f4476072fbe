package unnamed;

import kotlin.jvm.functions.Function1;

/** The Kotlin {@code joinToString} with a transform; a null separator takes the default ", ", as the mask says. */
public final class g01 {
    private g01() {
    }

    public static String a(Iterable items, CharSequence separator, Function1 transform, int defaultsMask) {
        return CollectionUtils.join(items, separator == null ? ", " : separator, null, null, transform, defaultsMask);
    }
}
