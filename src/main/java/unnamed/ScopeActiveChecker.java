package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Makes state flows (the real kotlinx MutableStateFlow). */
public final class ScopeActiveChecker {
    private ScopeActiveChecker() {
    }

    public static <T> MutableStateFlow<T> create(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
