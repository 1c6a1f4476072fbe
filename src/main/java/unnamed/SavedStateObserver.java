/*
 * Lifecycle observer that delivers an activity result to a callback registered under one key. On
 * ON_START it stores the callback and restorer pair in the registry. It then hands over any
 * already parsed result and any raw pending result for that key, removing each one so it is
 * delivered once. On ON_STOP it drops only the callback, and on ON_DESTROY it unregisters the key.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SavedStateObserver implements LifecycleObserver {

    public final SavedStateRegistry registry;
    public final String key;
    public final Callback callback;
    public final Restorer restorer;

    public SavedStateObserver(SavedStateRegistry registry, String key, Callback callback, Restorer restorer){
        this.registry=registry;
        this.key=key;
        this.callback=callback;
        this.restorer=restorer;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {

        final LifecycleEvent start = LifecycleEvent.ON_START;
        SavedStateRegistry owner = registry;
        String resultKey = key;
        if (start == event) {
            Map callbacks = owner.callbacks;
            Bundle pendingResults = owner.pendingResults;
            LinkedHashMap parsedResults = owner.parsedPendingResults;
            Callback resultCallback;
            Restorer resultRestorer;
            // Putting a pair under an existing key replaces it, so each start keeps exactly one
            // pair per key.
            callbacks.put(resultKey, new PairHolder(resultCallback = callback, resultRestorer = restorer));
            // The parsed result is removed before the callback runs, so a later start does not
            // deliver it again.
            if (parsedResults.containsKey(resultKey)) {
                Object parsed = parsedResults.get(resultKey);
                parsedResults.remove(resultKey);
                resultCallback.onResult(parsed);
            }

            // A raw pending result is turned into a value by the restorer using its data and
            // result code; a parsed result and a raw result can both be delivered during one
            // ON_START.
            final PendingResult pending = (PendingResult) Streams.readParcelable(resultKey, pendingResults);
            if (pending != null) {
                pendingResults.remove(resultKey);
                int resultCode = pending.resultCode;
                resultCallback.onResult(resultRestorer.parseResult(pending.data, resultCode));
                return;
            }

        } else {
            // ON_STOP leaves stored results in place, so they can still be delivered on the next
            // ON_START.
            if (LifecycleEvent.ON_STOP == event) {
                owner.callbacks.remove(resultKey);
                return;
            }
            // Events other than start, stop and destroy are ignored.
            if (LifecycleEvent.ON_DESTROY == event) {
                owner.unregister(resultKey);
            }
        }
    }
}
