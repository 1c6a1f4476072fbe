/*
 * Builds an Android Bundle from key-value pairs, picking the put method by each value's runtime
 * type.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Making bundles (in the manner of androidx's {@code bundleOf}).
 */
public final class Bundles {
    private Bundles() {
    }

    /** A bundle of the keys (strings) and their values. */
    public static Bundle bundleOf(KeyValue... pairs) {
        // The pair count is only a capacity hint.
        Bundle bundle = new Bundle(pairs.length);
        // Pairs go in order, so a repeated key keeps its last value.
        for (KeyValue pair : pairs) {
            // A key that is not a String fails here with ClassCastException.
            String key = (String) pair.first;
            Object value = pair.second;
            if (value == null) {
                // A null value still creates the key, as a null String.
                bundle.putString(key, null);
            } else if (value instanceof Bundle) {
                // Bundle is tested before Parcelable because Bundle is itself Parcelable; a value
                // that is both Parcelable and Serializable goes in as Parcelable.
                bundle.putBundle(key, (Bundle) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
            } else {
                // Any other type, such as a plain Object, is rejected.
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + "\"");
            }
        }
        return bundle;
    }
}
