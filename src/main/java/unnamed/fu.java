package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/** The Kotlin list helpers under short names: first, last, lastOrNull, plus, toSet and joinToString. */
public final class fu {
    private fu() {
    }

    public static Object f0(List items) {
        return kotlin.collections.CollectionsKt.first(items);
    }

    public static Object l0(List items) {
        return kotlin.collections.CollectionsKt.last(items);
    }

    public static Object m0(List items) {
        return CollectionUtils.lastOrNull(items);
    }

    public static ArrayList n0(Collection first, Iterable second) {
        return CollectionUtils.concat(first, second);
    }

    public static Set y0(Iterable items) {
        return CollectionUtils.toSet(items);
    }

    public static String k0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int defaultsMask) {
        return CollectionUtils.join(items, separator, prefix, postfix, transform, defaultsMask);
    }
}
