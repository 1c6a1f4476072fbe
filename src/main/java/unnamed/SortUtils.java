/*
 * Sorts a list in place with a comparator, through Kotlin's stable sortWith.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;

/** The Kotlin in-place {@code sortWith}. */
public final class SortUtils {
    private SortUtils() {
    }

    public static void sort(List items, Comparator comparator) {
        kotlin.collections.CollectionsKt.sortWith(items, comparator);
    }
}
