/*
 * Keeps the arguments of one anchored-handle call and, on invoke, makes that call again on the
 * given composer.
 */
package unnamed;

/** Reruns {@link IconDrawing#anchoredHandle} with its arguments on recomposition. */
public final class t7 implements SuspendFunction2 {
    public final wb1 anchor;
    public final n51 modifier;
    public final long minTouchTargetSize;
    public final int changed;

    public t7(wb1 anchor, n51 modifier, long minTouchTargetSize, int changed) {
        this.anchor = anchor;
        this.modifier = modifier;
        this.minTouchTargetSize = minTouchTargetSize;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // flags is ignored; the saved changed bits, with the lowest bit forced on by changed | 1,
        // pass through updateChangedFlags.
        IconDrawing.anchoredHandle(anchor, modifier, minTouchTargetSize, ComposerAdapter.of(composer), ColorMap.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
