package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

/** Composition locals the screens read through the composer. */
public final class CompositionLocals {
    /** The Android context of the composition (the real LocalContext). */
    public static final ProvidableCompositionLocal LocalContext = AndroidCompositionLocals_androidKt.getLocalContext();

    /** The layout direction in scope, as the screens' own {@link LayoutDirection}: the real one's. */
    public static final ProvidableCompositionLocal localDirection = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> scope.getCurrentValue(CompositionLocalsKt.getLocalLayoutDirection())
                    == androidx.compose.ui.unit.LayoutDirection.Ltr ? LayoutDirection.Ltr : LayoutDirection.Rtl);

    private CompositionLocals() {
    }
}
