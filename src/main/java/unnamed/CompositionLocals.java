package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** Composition locals the screens read through the composer. */
public final class CompositionLocals {
    /** The Android context of the composition (the real LocalContext). */
    public static final ProvidableCompositionLocal LocalContext = AndroidCompositionLocals_androidKt.getLocalContext();

    private CompositionLocals() {
    }
}
