package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Splits a list into consecutive batches of at most 32 items, in order. */
public final class CollectionBatches {
    private CollectionBatches() {
    }

    public static <T> List<List<T>> split(List<T> items) {
        List<List<T>> batches = new ArrayList<>();
        for (int start = 0; start < items.size(); start += 32) {
            batches.add(new ArrayList<>(items.subList(start, Math.min(items.size(), start + 32))));
        }
        return batches;
    }
}
