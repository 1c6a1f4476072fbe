/*
 * Holds a palette, two flags and drawing inputs. On each invocation it picks three colors from the
 * palette and passes them, with the rest, to LayoutDrawing.draw.
 */
package unnamed;

import kotlin.Unit;

public final class LayoutDrawer implements SuspendFunction2 {
    public final ColorPalette2 metrics;
    public final boolean compact;
    public final boolean dark;
    public final ContentKey style;
    public final Renderer renderer;
    public final float radius;
    public final DrawerCallback callback;

    public LayoutDrawer(ColorPalette2 metrics, boolean compact, boolean dark, ContentKey style, Renderer renderer, float radius, DrawerCallback callback) {
        this.metrics = metrics;
        this.compact = compact;
        this.dark = dark;
        this.style = style;
        this.renderer = renderer;
        this.radius = radius;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composer, Object intValue) {
        Composer wc = (Composer) composer;
        int i = ((Number) intValue).intValue();
        // wc.P gets the low bit of i and whether the two low bits differ from binary 10: i = 2
        // gives (0, false) and i = 3 gives (1, true). When it returns false, only wc.S() runs.
        if (wc.P(i & 1, (i & 3) != 2)) {
            ColorPalette2 palette = this.metrics;
            boolean compact = this.compact;
            boolean dark = this.dark;
            // When not compact, colors 6-8 are used; when compact and not dark, colors 2-4; when
            // compact and dark, colors 11-13, in the same three positions.
            long first = !compact ? palette.color6 : !dark ? palette.color2 : palette.color11;
            long second = !compact ? palette.color7 : !dark ? palette.color3 : palette.color12;
            long third = !compact ? palette.color8 : !dark ? palette.color4 : palette.color13;
            ContentKey style = this.style;
            Renderer renderer = this.renderer;
            float radius = this.radius;
            DrawerCallback callback = this.callback;
            LayoutDrawing.draw(style, renderer, first, second, third, radius, callback, wc, 0);
        } else {
            wc.S();
        }
        return Unit.INSTANCE;
    }
}
