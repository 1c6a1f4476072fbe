package unnamed;

import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.platform.ViewConfiguration;

/**
 * Counts consecutive primary presses under the view's settings: the last press and how many came
 * in a row (each soon after and near the one before).
 */
public final class InsetsControllerState {
    public final ViewConfiguration settings;
    public PointerInputChange lastPrimaryPress;
    public int primaryPressSequence;

    public InsetsControllerState(ViewConfiguration settings) {
        this.settings = settings;
    }
}
