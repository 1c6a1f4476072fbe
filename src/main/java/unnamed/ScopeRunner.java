package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Work that runs in a scope with its arguments. */
public interface ScopeRunner {
    Object run(CoroutineScope scope, RunArgs args, o00 continuation);
}
