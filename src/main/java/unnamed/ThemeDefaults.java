/*
 * Shared styling constants: a step count, dimension values, a default font family and weight, text
 * sizes built with Ranges.toSp from 14 and 20, and a letter spacing from Ranges.textUnit.
 */
package unnamed;

public abstract class ThemeDefaults {
    public static final int defaultStepCount = 5;
    public static final float iconSize = 12.0f;
    public static final float paddingLarge = 24.0f;
    public static final float paddingSmall = 8.0f;
    public static final float spacing = 8.0f;
    public static final float strokeWidth = 1.0f;
    public static final FontFamily defaultFontFamily = AppState.defaultFontFamily;
    public static final long textSize = Ranges.toSp(14);
    public static final FontWeight textStyle = FontWeight.MEDIUM;
    public static final long largeTextSize = Ranges.toSp(20);
    public static final long letterSpacing = Ranges.textUnit(0.1f, 4294967296L);
}
