/*
 * Composes a surface that can be selected. invoke first wraps the modifier so a tap selects it,
 * then hands that modifier and the surface's look to a SurfaceBox, which it composes in place. All
 * fields are fixed at construction and read on each composition.
 */
package unnamed;

import kotlin.Unit;

/** A selectable surface's body: a {@link SurfaceBox} that a tap selects (onClick) while enabled. */
public final class ToggleSurfaceContent implements SuspendFunction2 {
    public final ChainableStep modifier;
    public final SessionFactory shape;
    public final long color;
    public final float elevation;
    public final BorderSpec border;
    public final boolean selected;
    public final ProfileCollector interactions;
    public final boolean enabled;
    public final Supplier2 onClick;
    public final float shadowElevation;
    public final ContentKey content;

    public ToggleSurfaceContent(ChainableStep modifier, SessionFactory shape, long color, float elevation, BorderSpec border, boolean selected,
            ProfileCollector interactions, boolean enabled, Supplier2 onClick, float shadowElevation, ContentKey content) {
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.elevation = elevation;
        this.border = border;
        this.selected = selected;
        this.interactions = interactions;
        this.enabled = enabled;
        this.onClick = onClick;
        this.shadowElevation = shadowElevation;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Selection handling goes onto the caller's modifier here. SurfaceBox then gets one
        // modifier that carries selected, enabled, the interaction source and onClick, along with
        // whatever the caller had set.
        ChainableStep selectable = SurfaceModifiers.selectable(modifier, selected, interactions, enabled, onClick);
        return new SurfaceBox(selectable, shape, color, elevation, border, shadowElevation, content).invoke(composer, changed);
    }
}
