package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The text style in scope, as a {@link Renderer}: material3's LocalTextStyle read through. */
public final class TextLocals {
    public static final ProvidableCompositionLocal localStyle = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new Renderer(scope.getCurrentValue(TextKt.getLocalTextStyle())));

    private TextLocals() {
    }
}
