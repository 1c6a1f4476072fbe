package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What an activity-result registry keeps per launcher key: the callbacks of started launchers,
 * and results that came while no callback was there (raw in a bundle, or already parsed).
 */
public abstract class SavedStateRegistry {
    public final Map callbacks = new LinkedHashMap();
    public final Bundle pendingResults = new Bundle();
    public final LinkedHashMap parsedPendingResults = new LinkedHashMap();

    /** Forgets the key, its callback, its pending results and its lifecycle observers. */
    public abstract void unregister(String key);
}
