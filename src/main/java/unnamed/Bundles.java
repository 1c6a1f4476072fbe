package unnamed;

import android.os.Bundle;

import androidx.core.os.BundleKt;

/**
 * Making bundles (androidx's {@code bundleOf}).
 */
public final class Bundles {
    private Bundles() {
    }

    /** A bundle of the keys (strings) and their values. */
    public static Bundle bundleOf(KeyValue... pairs) {
        kotlin.Pair[] entries = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            entries[i] = new kotlin.Pair(pairs[i].first, pairs[i].second);
        }
        return BundleKt.bundleOf(entries);
    }
}
