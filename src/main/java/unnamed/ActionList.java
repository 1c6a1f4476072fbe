package unnamed;

import java.util.List;

/** The entries of a context menu, in the order they show. */
public final class ActionList {
    public final List<ActionEntry> items;

    public ActionList(List<ActionEntry> items) {
        this.items = items;
    }
}
