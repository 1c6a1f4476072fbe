package unnamed;

import java.util.List;

/** A list that a merged lambda hands back (NetworkFunction kind 1: a network's link addresses). */
public final class ListWrapper {
    public final List items;

    public ListWrapper(int kind, List items) {
        this.items = items;
    }
}
