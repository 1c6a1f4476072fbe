package unnamed;

import java.util.ArrayList;
import java.util.ListIterator;

/** A list being built (the Kotlin {@code buildList} builder); {@link ListUtils#build} hands it on as the list. */
public class GrowableList extends ArrayList<Object> {
    public GrowableList() {
    }

    public GrowableList(int capacity) {
        super(capacity);
    }

    @Override
    public ListIterator<Object> listIterator(int index) {
        return new GrowableListIterator(super.listIterator(index));
    }
}
