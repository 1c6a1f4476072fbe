package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** A coroutine scope kept for as long as its holder is remembered; it is cancelled when it is forgotten. */
public final class ScopeHolder {
    public final CoroutineScope scope;

    public ScopeHolder(CoroutineScope scope) {
        this.scope = scope;
    }
}
