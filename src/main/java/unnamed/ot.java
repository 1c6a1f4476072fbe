package unnamed;

import androidx.compose.ui.semantics.SemanticsModifierKt;

/** Clears the semantics of the node's content and sets them by properties (the real Modifier.clearAndSetSemantics). */
public final class ot extends UiModifier {
    public ot(gi0 properties) {
        super(SemanticsModifierKt.clearAndSetSemantics(androidx.compose.ui.Modifier.Companion, properties));
    }
}
