package unnamed;

/**
 * Padding appended to a modifier, in dp.
 */
public final class PaddingModifiers {
    /** Padding on each side; the mask is Kotlin's default mask (1, 2, 4, 8: start, top, end, bottom at 0). */
    public static UiModifier paddingWithDefaults(ChainableStep step, float start, float top, float end, int defaults) {
        return ModifierBridges.padding(step, start, top, end, 0.0F, defaults | 8);
    }

    public static UiModifier padding(ChainableStep step, PaddingInsets insets) {
        return ModifierBridges.padding(step, insets);
    }
}
