/*
 * Composes content on a surface. When P allows, it takes the renderer from the theme local and
 * calls UrlUtils.render with the stored elevation and a lambda built from SurfaceBody over the
 * shape and content; otherwise it calls S and emits nothing.
 */
package unnamed;

import kotlin.Unit;

public final class SurfaceContent implements SuspendFunction2 {
    public final long elevation;
    public final TriFunction content;
    public final SurfaceShape shape;

    public SurfaceContent(long j, SurfaceShape surfaceShape, TriFunction triFunction) {
        this.elevation = j;
        this.shape = surfaceShape;
        this.content = triFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if (composer.P(intValue & 1, (intValue & 3) != 2)) {
            Renderer renderer = ((ThemeValues) composer.j(CompositionLocals.theme)).renderer;
            UrlUtils.render(this.elevation, renderer, ContentKeys.composableLambda(417635459, new SurfaceBody(0, this.shape, this.content), composer), composer, 384);
        } else {
            composer.S();
        }
        return Unit.INSTANCE;
    }
}
