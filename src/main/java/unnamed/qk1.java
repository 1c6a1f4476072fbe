package unnamed;

import androidx.compose.ui.window.PopupProperties;
import androidx.compose.ui.window.SecureFlagPolicy;

/**
 * A popup window's properties (the real PopupProperties): whether it takes focus, its secure-flag
 * policy and whether its content is clipped to the window; the last value is the mask of defaults
 * left out (0: none), which the real properties have no use for.
 */
public final class qk1 {
    public final PopupProperties properties;

    public qk1(boolean focusable, SecureMode securePolicy, boolean clippingEnabled, int defaults) {
        this.properties = new PopupProperties(focusable, true, true, SecureFlagPolicy.values()[securePolicy.ordinal()], true, clippingEnabled);
    }
}
