/*
 * Holds every argument of one DropdownMenuHelper.DropdownMenu call and replays that call when
 * invoked with a Composer. The second invoke argument is ignored. The call's changed flags come
 * from the captured value instead.
 */
package unnamed;

import kotlin.Unit;

public final class ButtonLambda implements SuspendFunction2 {
    public final long contentColor;
    public final ContentKey shape;
    public final long color;
    public final av1 interactionSource;
    public final qk1 colors;
    public final ChainableStep modifier;
    public final Supplier2 icon;
    public final float elevation;
    /**
     * Changed-flag bits captured at construction and reused on every replay.
     */
    public final int changedFlags;
    public final boolean enabled;
    public final SessionFactory style;

    public ButtonLambda(final boolean enabled, final Supplier2 icon, final ChainableStep modifier, final long color, final av1 interactionSource, final qk1 colors,
                 final SessionFactory style, final long contentColor, final float elevation, final ContentKey shape, final int changedFlags) {
        this.enabled = enabled;
        this.icon = icon;
        this.modifier = modifier;
        this.color = color;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.style = style;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.shape = shape;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object flagsArg) {
        final Composer composer = (Composer)composerArg;
        // Bit 0x1 is ORed into the captured flags before ChangedFlags.update sees them. Repeated
        // invocations pass the same flags, because the field itself is never modified.
        DropdownMenuHelper.DropdownMenu(this.enabled, this.icon, this.modifier, this.color, this.interactionSource, this.colors, this.style, this.contentColor, this.elevation, this.shape, composer, ChangedFlags.update(this.changedFlags | 0x1));
        return Unit.INSTANCE;
    }
}
