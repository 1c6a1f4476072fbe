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

    // The theme's text styles

    /** The text styles of the material theme in scope, as {@link ThemeValues}. */
    public static final ProvidableCompositionLocal TYPOGRAPHY = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new ThemeValues((androidx.compose.material3.Typography) scope.getCurrentValue(androidx.compose.material3.TypographyKt.getLocalTypography())));
    public static final ProvidableCompositionLocal theme = TYPOGRAPHY;
}
