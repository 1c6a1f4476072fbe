package unnamed;

/** A pay button's click: the action gets the plan and the number of device places (kind 0 pays, 1 pays from the balance). */
public final class PlanAction implements Supplier2 {
    public final SuspendFunction2 action;
    public final Plan plan;
    public final int places;

    /** The kind is not stored. */
    public PlanAction(SuspendFunction2 action, Plan plan, int places, int kind) {
        this.action = action;
        this.plan = plan;
        this.places = places;
    }

    @Override
    public Object invoke() {
        return action.invoke(plan, places);
    }
}
