package unnamed;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.GridSampler;
import com.google.zxing.common.PerspectiveTransform;

/**
 * Static helpers of several parts.
 */
public final class StaticUtils {
    private StaticUtils() {
    }

    // Barcode

    /**
     * Samples a dimensionX by dimensionY grid of image through transform (zxing's GridSampler).
     * Fails with DetectionException when the grid runs out of the image.
     */
    public static BitImage sampleGrid(BitImage image, int dimensionX, int dimensionY, PerspectiveTransform transform) throws DetectionException {
        try {
            return new BitImage(GridSampler.getInstance().sampleGrid(image.bits, dimensionX, dimensionY, transform));
        } catch (NotFoundException e) {
            throw DetectionException.instance();
        }
    }

    // Surfaces

    /** step with a shadow of the elevation (dp) around shape; alpha and origin are not used (the real Modifier.shadow). */
    public static UiModifier shadow(ChainableStep step, float alpha, float elevation, long origin, SessionFactory shape, boolean clip, long ambientColor, long spotColor) {
        return SurfaceModifiers.shadow(step, elevation, shape, clip, ambientColor, spotColor);
    }

    // Popup content (ContentLambda2).

    /** step that calls callback with its coordinates once laid out (the real onGloballyPositioned). */
    public static ChainableStep withPositionCallback(ChainableStep step, SuspendFunction1 callback) {
        return new UiModifier(androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(UiModifier.of(step), callback));
    }

    /** step drawn in a graphics layer with the given alpha; the other layer properties keep their defaults (mask). */
    public static ChainableStep graphicsLayer(ChainableStep step, float alpha, Object shape, int mask) {
        return new UiModifier(androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(UiModifier.of(step),
                (androidx.compose.ui.graphics.GraphicsLayerScope scope) -> {
                    scope.setAlpha(alpha);
                    return kotlin.Unit.INSTANCE;
                }));
    }
}
