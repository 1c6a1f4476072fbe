package unnamed;

import android.os.Bundle;

/**
 * Reading saved state from bundles.
 */
public final class BundleUtils {
    private BundleUtils() {
    }

    /** The bundle saved under the key, which must be there. */
    public static Bundle getBundle(String key, Bundle bundle) {
        Bundle value = bundle.getBundle(key);
        if (value == null) {
            throw new IllegalArgumentException("No valid saved state was found for the key '" + key + "'.");
        }
        return value;
    }
}
