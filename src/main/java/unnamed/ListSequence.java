package unnamed;

import java.util.Iterator;
import java.util.List;

/** A list seen as a sequence (kind 1, the Kotlin {@code asSequence}). */
public final class ListSequence implements rz1 {
    public final int kind;
    public final List items;

    public ListSequence(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Iterator iterator() {
        return items.iterator();
    }
}
