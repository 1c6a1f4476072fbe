package unnamed;

/** A subscription plan as the screens pick it: its id and how many days it gives (Plan is one). */
public class PlanItem {
    public final String id;
    public final int days;

    public PlanItem(String id, int days) {
        this.id = id;
        this.days = days;
    }
}
