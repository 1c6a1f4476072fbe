/*
 * A composable slot lambda whose kind picks what it draws: value is the icon argument for kind 0
 * and an AppTab for any other kind.
 */
package unnamed;

/** A navigation tab's slot: kind 0 draws its icon, kind 1 its tab's label. */
public final class TabSlot implements SuspendFunction2 {
    public final int kind;
    public final Object value;

    public TabSlot(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind == 0) {
            ln0.a(value, null, null, 0L, composer, 48, 12);
        } else {
            // Every kind other than 0 takes this branch and casts value to AppTab, which throws
            // ClassCastException for any other value.
            TextKt.b(((AppTab) value).label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        }
        return kotlin.Unit.INSTANCE;
    }
}
