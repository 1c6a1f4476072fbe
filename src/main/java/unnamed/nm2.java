/*
 * Captures the arguments of one DropdownMenuContent call so that the composer can run it again on
 * recomposition. invoke replays the call with the same content, click handler, modifier, enabled
 * flag, colours and padding, using the composer it is handed.
 */
package unnamed;

import kotlin.Unit;

/** Recomposition callback that calls DropdownMenuHelper.DropdownMenuContent with the captured arguments. */
public final class nm2 implements SuspendFunction2 {
    public final ContentKey content;
    public final Supplier2 onClick;
    public final ChainableStep modifier;
    public final boolean enabled;
    public final q41 colors;
    public final vf1 padding;
    public final int changed;

    public nm2(ContentKey content, Supplier2 onClick, ChainableStep modifier, boolean enabled, q41 colors, vf1 padding, int changed) {
        this.content = content;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.padding = padding;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The second argument is ignored. The captured changed bits are passed on with bit 1 set.
        DropdownMenuHelper.DropdownMenuContent(content, onClick, modifier, enabled, colors, padding, (ComposerAdapter) composer, ChangedFlags.update(changed | 0x1));
        return Unit.INSTANCE;
    }
}
