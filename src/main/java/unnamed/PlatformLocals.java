package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Android's composition locals: LOCAL_VIEW is the view that hosts the composition.
 */
public final class PlatformLocals {
    public static final CompositionLocal LOCAL_VIEW = AndroidCompositionLocals_androidKt.getLocalView();
}
