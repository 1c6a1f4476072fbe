package unnamed;

import androidx.activity.SystemBarStyle;

/**
 * The style of a system bar: androidx's {@link SystemBarStyle#auto} with the scrims for light and
 * dark mode and the check for dark mode.
 */
public final class BarStyle {
    public final SystemBarStyle style;

    public BarStyle(int lightScrim, int darkScrim, DarkModeDetector detectDarkMode) {
        this.style = SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode);
    }
}
