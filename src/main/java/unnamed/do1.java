package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

/** The restart scope under its short name: the block set in d reruns the group on recomposition. */
public final class do1 {
    public Object d;

    do1(ScopeUpdateScope scope) {
        scope.updateScope((composer, changed) -> {
            ((kotlin.jvm.functions.Function2) d).invoke(ComposerAdapter.of(composer), changed);
            return kotlin.Unit.INSTANCE;
        });
    }
}
