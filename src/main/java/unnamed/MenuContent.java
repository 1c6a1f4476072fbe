package unnamed;

import java.util.List;

/**
 * The subscription period's drop-down items (kind 1): one per plan; a click selects the plan and
 * closes the menu.
 */
public final class MenuContent implements TriFunction {
    public final List plans;
    public final MutableState selected;
    public final MutableState open;

    /** The kind is not stored. */
    public MenuContent(List plans, MutableState selected, MutableState open, int kind) {
        this.plans = plans;
        this.selected = selected;
        this.open = open;
    }

    @Override
    public Object apply(Object scope, Object composer, Object changed) {
        for (Object item : plans) {
            Plan plan = (Plan) item;
            Material.MenuItem(plan.displayName, () -> {
                selected.setValue(plan);
                open.setValue(false);
                return kotlin.Unit.INSTANCE;
            }, ComposerAdapter.real(composer), 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
