/*
 * Composes the target's label as a Text, passing the same all-default arguments as NodeWrapper, so
 * that only the label string is set.
 */
package unnamed;

/** A button's label: the device kind's (kind 8). */
public final class OptionLabel implements TriFunction {
    public final TargetKind target;

    public OptionLabel(int kind, TargetKind target) {
        this.target = target;
    }

    @Override
    public Object apply(Object scope, Object composer, Object changed) {
        TextKt.Text(target.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        return kotlin.Unit.INSTANCE;
    }
}
