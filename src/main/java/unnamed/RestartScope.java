package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

/**
 * What ending a restart group returns: the block set on it (block or updateBlock) is what the real
 * composer runs, with this adapter's composer, when the group recomposes on its own.
 */
public final class RestartScope {
    public Object block;
    public Object updateBlock;
    public ParentScope owner;

    RestartScope(ScopeUpdateScope scope) {
        scope.updateScope((composer, changed) -> {
            Object restart = block != null ? block : updateBlock;
            ((kotlin.jvm.functions.Function2) restart).invoke(ComposerAdapter.of(composer), changed);
            return kotlin.Unit.INSTANCE;
        });
    }
}
