package unnamed;

import androidx.compose.ui.semantics.SemanticsModifierKt;

/** The semantics modifier (the real Modifier.semantics). */
public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    /** step with semantics set by block, merging its descendants' when mergeDescendants. */
    public static ChainableStep semantics(ChainableStep step, boolean mergeDescendants, SuspendFunction1 block) {
        return new UiModifier(SemanticsModifierKt.semantics(UiModifier.of(step), mergeDescendants, block));
    }
}
