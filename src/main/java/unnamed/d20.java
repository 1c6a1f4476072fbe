package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * CoroutineScope under its short name: the real kotlinx CoroutineScope, with j() for its context.
 * LaunchScope, TaskScope and UiScope are the same scope under other names.
 */
public interface d20 extends kotlinx.coroutines.CoroutineScope {

    default CoroutineContext j() {
        return getCoroutineContext();
    }

    /** A kotlinx scope seen under these names; any other value is returned as it is. */
    static Object of(Object value) {
        if (value instanceof kotlinx.coroutines.CoroutineScope && !(value instanceof d20)) {
            return new View((kotlinx.coroutines.CoroutineScope) value);
        }
        return value;
    }

    /** A scope made by kotlinx or AndroidX (a coroutine, viewModelScope) under these names. */
    final class View implements LaunchScope, TaskScope, UiScope {
        private final kotlinx.coroutines.CoroutineScope scope;

        View(kotlinx.coroutines.CoroutineScope scope) {
            this.scope = scope;
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return scope.getCoroutineContext();
        }
    }
}
