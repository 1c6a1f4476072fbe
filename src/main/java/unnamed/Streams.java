package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

/**
 * Reading values from saved state.
 */
public final class Streams {
    private Streams() {
    }

    /** The parcelable saved under the key, or null. */
    @SuppressWarnings("deprecation")
    public static Parcelable readParcelable(String key, Bundle bundle) {
        return bundle.getParcelable(key);
    }
}
