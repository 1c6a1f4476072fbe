/*
 * Compares two objects by applying each selector in turn and returning the first result that is
 * not equal, as Kotlin's compareValuesBy does; kind is not used.
 */
package unnamed;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/** Orders by the first selector, ties by the next (Kotlin's compareBy). */
public final class SelectorComparator implements Comparator<Object> {
    private final Function1[] selectors;

    public SelectorComparator(int kind, Object[] selectors) {
        // Copying into a Function1 array throws ArrayStoreException if any selector is not a
        // Function1.
        this.selectors = java.util.Arrays.copyOf(selectors, selectors.length, Function1[].class);
    }

    @Override
    public int compare(Object a, Object b) {
        return ComparisonsKt.compareValuesBy(a, b, selectors);
    }
}
