/*
 * Stores the eight arguments of an open dropdown menu's body and, when the popup invokes it with a
 * composer, hands them unchanged to DropdownMenus.MenuContent. The composer is unwrapped through
 * ComposerAdapter.real, and Unit is returned as the two-argument function type expects.
 */
package unnamed;

import kotlin.Unit;

/** The open dropdown menu's body, as the popup runs it: {@link DropdownMenus#MenuContent} with the captured arguments. */
public final class i9 implements SuspendFunction2 {
    public final ChainableStep modifier;
    public final o81 visibility;
    public final l81 transformOrigin;
    public final av1 scroll;
    public final SessionFactory shape;
    public final long containerColor;
    public final float elevation;
    public final ContentKey content;

    public i9(ChainableStep modifier, o81 visibility, l81 transformOrigin, av1 scroll, SessionFactory shape, long containerColor, float elevation, ContentKey content) {
        this.modifier = modifier;
        this.visibility = visibility;
        this.transformOrigin = transformOrigin;
        this.scroll = scroll;
        this.shape = shape;
        this.containerColor = containerColor;
        this.elevation = elevation;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The incoming changed value is not forwarded; MenuContent always receives 0 as its
        // changed flags, whatever the caller passed.
        DropdownMenus.MenuContent(modifier, visibility, transformOrigin, scroll, shape, containerColor, elevation, content, ComposerAdapter.real(composer), 0);
        return Unit.INSTANCE;
    }
}
