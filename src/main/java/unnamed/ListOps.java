/*
 * Static forwarders: each method passes its arguments straight to CollectionUtils or Kotlin's
 * CollectionsKt and adds no work of its own.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** The Kotlin list helpers under another name; see {@link CollectionUtils}. */
public final class ListOps {
    private ListOps() {
    }

    public static List appended(Collection items, Object item) {
        return CollectionUtils.appended(items, item);
    }

    public static List distinct(Iterable items) {
        return CollectionUtils.distinct(items);
    }

    public static List concat(Collection first, Iterable second) {
        return CollectionUtils.concat(first, second);
    }

    /**
     * plus and concat both forward to CollectionUtils.concat, so they give the same result.
     */
    public static List plus(Collection first, Iterable second) {
        return CollectionUtils.concat(first, second);
    }

    public static Object firstOrNull(List items) {
        return CollectionUtils.firstOrNull(items);
    }

    public static Object getOrNull(int index, List items) {
        return CollectionUtils.getOrNull(index, items);
    }

    public static List sorted(Iterable items) {
        return CollectionsKt.sorted(items);
    }

    /**
     * Sorts the given list in place, unlike sorted, which returns a new list.
     */
    public static void sort(List items) {
        CollectionsKt.sort(items);
    }
}
