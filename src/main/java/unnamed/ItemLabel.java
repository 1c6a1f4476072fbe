package unnamed;

/** A plan's entry in the plan menu (kind 28): the plan's name. */
public final class ItemLabel implements SuspendFunction2 {
    public final int kind;
    public final PlanItem plan;

    public ItemLabel(int kind, PlanItem plan) {
        this.kind = kind;
        this.plan = plan;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        TextKt.Text(((Plan) plan).displayName, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        return kotlin.Unit.INSTANCE;
    }
}
