/*
 * Holds every argument of one ToggleComponents.drawToggle call and replays that call when invoked
 * with a Composer. The second invoke argument is ignored; the changed flags come from the captured
 * value.
 */
package unnamed;

import kotlin.Unit;

public final class SurfaceLambda implements SuspendFunction2 {
    public final ChainableStep modifier;
    public final ToggleColors colorScheme;
    public final boolean checked;
    public final ToggleStyle shape;
    public final boolean enabled;
    public final int changedFlags;
    public final SessionFactory style;

    public SurfaceLambda(final ChainableStep modifier, final boolean enabled, final boolean checked, final ToggleStyle shape, final ToggleColors colorScheme, final SessionFactory style,
                  final int changedFlags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.checked = checked;
        this.shape = shape;
        this.colorScheme = colorScheme;
        this.style = style;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object flagsArg) {
        final Composer composer = (Composer)composerArg;
        // Bit 0x1 is ORed into the captured flags before ChangedFlags.update; the stored field is
        // never altered, so each replay passes the same value.
        ToggleComponents.drawToggle(this.modifier, this.enabled, this.checked, this.shape, this.colorScheme, this.style, composer, ChangedFlags.update(this.changedFlags | 0x1));
        return Unit.INSTANCE;
    }
}
