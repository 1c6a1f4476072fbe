/*
 * Holds a surface's parameters and, when invoked as a composable body, builds the surface's
 * modifier and composes content with it. The colour is first adjusted for elevation through the
 * composer, then passed to SurfaceComponents.applyBorder together with the caller's modifier,
 * shape, border and shadowElevation.
 */
package unnamed;

import kotlin.Unit;

/** A surface's body: its content in a box drawn with the surface's shadow, border and (elevation-tinted) colour. */
public final class SurfaceBox implements SuspendFunction2 {
    public final ChainableStep modifier;
    public final SessionFactory shape;
    public final long color;
    public final float elevation;
    public final BorderSpec border;
    public final float shadowElevation;
    public final ContentKey content;

    public SurfaceBox(ChainableStep modifier, SessionFactory shape, long color, float elevation, BorderSpec border, float shadowElevation, ContentKey content) {
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.elevation = elevation;
        this.border = border;
        this.shadowElevation = shadowElevation;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The raw composer is adapted once, and that one instance serves both the colour
        // adjustment and the content composition.
        ComposerImpl c = ComposerAdapter.of(composer);
        // The colour has to be worked out before the modifier is built, because applyBorder takes
        // the adjusted colour as an argument.
        ChainableStep surface = SurfaceComponents.applyBorder(modifier, shape, SurfaceComponents.applyElevationOverlay(color, elevation, c), border, shadowElevation);
        // The incoming changed argument is not forwarded; 0 is passed instead.
        NetworkUtils.composeWithKey((n51) surface, content, c, 0);
        return Unit.INSTANCE;
    }
}
