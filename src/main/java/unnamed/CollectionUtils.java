/*
 * Static wrappers that forward to Kotlin's CollectionsKt, so Java callers get Kotlin list, set and
 * string operations. Several methods are aliases of one another. The plus, appended and concat
 * variants always build a new ArrayList and copy into it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** The Kotlin collection helpers that the files call (kotlin {@code CollectionsKt}). */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static List distinct(Iterable items) {
        return CollectionsKt.distinct(items);
    }

    public static List take(Iterable items, int count) {
        return CollectionsKt.take(items, count);
    }

    /**
     * The count comes before the list here, and the call swaps the two into Kotlin's order.
     */
    public static List takeLast(int count, List items) {
        return CollectionsKt.takeLast(items, count);
    }

    /** {@code joinToString(separator)}; null prefix, postfix and transform take their defaults, as the mask says. */
    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaultsMask) {
        // Only a null prefix or postfix becomes empty. A limit of -1 means no truncation, so the
        // "..." text never appears. For example, [1, 2] with ", " and a null prefix gives "1, 2".
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform);
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaultsMask) {
        return join(items, separator, prefix, postfix, transform, defaultsMask);
    }

    public static String joinToString$default(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaultsMask) {
        return join(items, separator, prefix, postfix, transform, defaultsMask);
    }

    public static Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    public static ArrayList concat(Collection first, Iterable second) {
        // Copies first, then appends every element of second, so [1, 2] and [3] give a new list
        // [1, 2, 3].
        ArrayList result = new ArrayList(first);
        CollectionsKt.addAll(result, second);
        return result;
    }

    public static ArrayList plus(Collection first, Iterable second) {
        return concat(first, second);
    }

    public static ArrayList plus(Collection items, Object item) {
        // The item goes last even if it is null or already present.
        ArrayList result = new ArrayList(items);
        result.add(item);
        return result;
    }

    public static ArrayList appended(Collection items, Object item) {
        return plus(items, item);
    }

    /** The first element, or null for an empty list (the profile parser picks "the first candidate, if any"). */
    public static Object firstElement(List items) {
        // A list whose first element is null also gives null, so a null result does not by itself
        // mean the list was empty.
        return CollectionsKt.firstOrNull(items);
    }

    public static Object firstOrNull(List items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static Object lastOrNull(List items) {
        return CollectionsKt.lastOrNull(items);
    }

    public static Object single(List items) {
        // Throws if the list is empty or holds more than one element.
        return CollectionsKt.single(items);
    }

    /**
     * The index comes first. Any index below zero or at the size or beyond gives null rather than
     * an exception.
     */
    public static Object getOrNull(int index, List items) {
        return CollectionsKt.getOrNull(items, index);
    }

    public static byte[] toByteArray(Collection bytes) {
        return CollectionsKt.toByteArray(bytes);
    }

    public static List copyOf(Iterable items) {
        return CollectionsKt.toList(items);
    }

    /**
     * Returns a new sorted list. The sort is stable, so elements the comparator calls equal keep
     * their order.
     */
    public static List sortedWith(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static Iterable asIterable(Iterable items) {
        // Returns the same object unchanged.
        return items;
    }
}
