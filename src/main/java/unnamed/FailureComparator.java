/*
 * Sorts probe entries whose outcome is a ProbeResult by that result's error text.
 */
package unnamed;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/** Orders failed probe entries by their error text. */
public final class FailureComparator implements Comparator<Object> {
    public FailureComparator(int kind) {
    }

    @Override
    public int compare(Object a, Object b) {
        // compareValues puts a null error before any non-null one; an entry whose outcome is not a
        // ProbeResult fails the cast.
        return ComparisonsKt.compareValues(error(a), error(b));
    }

    private static String error(Object entry) {
        return ((ProbeResult) ((ProbeEntry) entry).outcome).error;
    }
}
