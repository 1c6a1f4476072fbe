package unnamed;

import java.util.HashMap;

/** The index of each selectable's entry in a selection layout being built, by selectable id. */
public final class PlaceableList {
    private final HashMap<Long, Integer> indices;

    public PlaceableList(int capacity) {
        this.indices = new HashMap<>(capacity);
    }
}
