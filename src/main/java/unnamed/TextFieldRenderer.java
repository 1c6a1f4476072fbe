/*
 * Adapts stored label arguments to a two-argument composable call. It ignores the incoming Integer
 * after a null check and forwards the ImageVector, label, format, color, updated flags and changed
 * value to ComposeUiStyles.Label.
 */
package unnamed;

import kotlin.Unit;

public final class TextFieldRenderer implements SuspendFunction2 {
    public final long color;
    public final int flags;
    public final String label;
    public final int changed;
    public final ChainableStep format;
    public final ImageVector theme;

    public TextFieldRenderer(ImageVector imageVector, String str, ChainableStep chainableStep, long j, int i, int i2) {
        this.theme = imageVector;
        this.label = str;
        this.format = chainableStep;
        this.color = j;
        this.flags = i;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on before ChangedFlags.update, so flags 6 become update(7).
        int updated = ChangedFlags.update(this.flags | 1);
        ComposeUiStyles.Label(this.theme, this.label, this.format, this.color, composer, updated, this.changed);
        return Unit.INSTANCE;
    }
}
