package unnamed;

/**
 * A two-argument callback that keeps its first argument in a state for the screen to act on: kind 4
 * the plan chosen to pay from the balance (plan, places), kind 3 the device places asked for.
 */
public final class StateLambda implements SuspendFunction2 {
    public final l81 selection;
    public final int kind;

    public StateLambda(l81 selection, int kind) {
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        selection.setValue(first);
        return kotlin.Unit.INSTANCE;
    }
}
