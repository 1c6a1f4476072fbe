package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Collects items, then builds an immutable list of them. */
public final class PersistentListBuilder {
    private final ArrayList items = new ArrayList();

    public boolean add(Object item) {
        return items.add(item);
    }

    public List build() {
        return Collections.unmodifiableList(new ArrayList(items));
    }
}
