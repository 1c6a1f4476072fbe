package unnamed;

import androidx.compose.ui.ComposedModifierKt;

/**
 * Resolves a modifier's composed parts in the current composition, for the layout node that
 * takes it.
 */
public final class ModifierMaterializer {
    public static UiModifier materialize(Object composer, ChainableStep step) {
        return new UiModifier(ComposedModifierKt.materializeModifier(ModifierBridges.uiComposer(composer), UiModifier.of(step)));
    }
}
