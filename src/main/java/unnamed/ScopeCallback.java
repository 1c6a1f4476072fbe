package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/** Finds a nested scroll node's coroutine scope when called (kind 10, the one used). */
public final class ScopeCallback implements Function0<CoroutineScope> {
    private final NestedScrollNode node;

    public ScopeCallback(int kind, NestedScrollNode node) {
        this.node = node;
    }

    @Override
    public CoroutineScope invoke() {
        return this.node.findNestedCoroutineScope();
    }
}
