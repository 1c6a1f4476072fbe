package unnamed;

import kotlin.Unit;

/**
 * The clicks of the subscription period's drop-down on its open flag: kind 14 (the period button)
 * flips it, kind 23 (the menu's dismiss) clears it.
 */
public final class StateActions implements Supplier2 {
    public final MutableState open;
    public final int kind;

    public StateActions(MutableState open, int kind) {
        this.open = open;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        open.setValue(kind != 23 && !(Boolean) open.getValue());
        return Unit.INSTANCE;
    }
}
