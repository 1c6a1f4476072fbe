package unnamed;

/** The subscription period button's content (kind 11): the plan's name. */
public final class ComposableSlot implements TriFunction {
    public final Plan plan;

    /** The kind is not stored. */
    public ComposableSlot(int kind, Plan plan) {
        this.plan = plan;
    }

    @Override
    public Object apply(Object scope, Object composer, Object changed) {
        TextKt.Text(plan.displayName, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        return kotlin.Unit.INSTANCE;
    }
}
