/*
 * Static sizing helpers: fillMaxWidth appends a full-width FillFraction to a ChainableStep chain,
 * the FILL constants wrap Compose's own fill modifiers at fraction 1.0, and the size, height,
 * minimum-height and wrap helpers forward to ModifierBridges.
 */
package unnamed;

public final class SizeModifiers {
    public static final SizeModifiers instance;

    static {
        SizeModifiers m = new SizeModifiers();
        instance = m;
    }

    public static ChainableStep fillMaxWidth(ChainableStep n) {
        // A FillFraction of 1.0 asks for all of the available width and is added after the steps
        // already in n.
        return n.andThen(new FillFraction(1.0F, true));
    }

    // Compose UI: the shared fills and the dp sizes, on Compose's own size modifiers.
    public static final FillModifier FILL_WIDTH = new FillModifier(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F));
    public static final FillModifier FILL_HEIGHT = new FillModifier(androidx.compose.foundation.layout.SizeKt.fillMaxHeight(androidx.compose.ui.Modifier.Companion, 1.0F));
    public static final FillModifier FILL_SIZE = new FillModifier(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F));

    public static UiModifier size(ChainableStep step, float size) {
        return ModifierBridges.size(step, size);
    }

    public static UiModifier size(float size) {
        // Same as size(step, size) with no earlier step: null is passed where the chain would go.
        return ModifierBridges.size(null, size);
    }

    public static UiModifier height(ChainableStep step, float height) {
        return ModifierBridges.height(step, height);
    }

    /** At least min high; the mask is Kotlin's default mask (2: no maximum). */
    public static UiModifier heightAtLeast(ChainableStep step, float min, int defaults) {
        // NaN is passed as the maximum, and the caller's defaults mask is forwarded unchanged.
        return ModifierBridges.heightIn(step, min, Float.NaN, defaults);
    }

    public static UiModifier wrapContent(ChainableStep step) {
        return ModifierBridges.wrapContentHeight(step);
    }
}
