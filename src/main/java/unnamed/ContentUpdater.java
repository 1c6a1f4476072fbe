/*
 * Composable lambda that draws a label from the captured source, text, modifier and timeout each
 * time it is invoked with a composer.
 */
package unnamed;

import kotlin.Unit;

public final class ContentUpdater implements SuspendFunction2 {

    public final TextSource source;
    public final String text;
    public final ChainableStep modifier;
    public final long timeout;
    public final int changed;

    public ContentUpdater(TextSource source, String text, ChainableStep step, long timeout, int changed) {
        this.source = source;
        this.text = text;
        this.modifier = step;
        this.timeout = timeout;
        this.changed = changed;
    }

    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer)p0;
        ((Integer)p1).getClass();

        // Bit 0 is set on the captured flags before they are normalized, e.g. 6 becomes 7, and the
        // result becomes LabelInternal's flags.
        int m = Checks.updateChangedFlags(this.changed | 1);
        ComposeUiStyles.LabelInternal(source, text, modifier, timeout, composer, m);
        return Unit.INSTANCE;
    }
    
}
