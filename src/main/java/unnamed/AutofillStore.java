package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** The selectable fields of a selection container and each one's part of the selection, by field id. */
public final class AutofillStore {
    public final ArrayList<FieldEntry> fields = new ArrayList<>();
    private final Map<Long, ModelHolder> subselections = new HashMap<>();

    /** The fields in the order they were added to the container. */
    public ArrayList selectablesFor(LayoutCoordinates container) {
        return new ArrayList<>(fields);
    }

    public Map subselections() {
        return subselections;
    }
}
