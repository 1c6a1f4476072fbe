/*
 * Keeps one handle-shape call's arguments and repeats the call on the composer passed to invoke.
 */
package unnamed;

/** Reruns {@link IconDrawing#handleShape} with its arguments on recomposition. */
public final class u7 implements SuspendFunction2 {
    public final n51 modifier;
    public final int changed;
    public final int defaults;

    public u7(n51 modifier, int changed, int defaults) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // defaults passes unchanged, while changed gets its lowest bit set; flags goes unread.
        IconDrawing.handleShape(modifier, ComposerAdapter.of(composer), ColorMap.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
