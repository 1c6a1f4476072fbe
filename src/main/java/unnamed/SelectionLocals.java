package unnamed;

import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The text selection colours in scope: Compose's LocalTextSelectionColors. */
public final class SelectionLocals {
    public static final ProvidableCompositionLocal localSelectionColors = TextSelectionColorsKt.getLocalTextSelectionColors();

    private SelectionLocals() {
    }
}
