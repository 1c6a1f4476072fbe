package unnamed;

import java.util.List;

/** The offset providers of the children to place, one per child in order (null for none). */
public final class SelectionPlan {
    public final List entries;

    public SelectionPlan(List entries) {
        this.entries = entries;
    }
}
