package unnamed;

import java.util.Arrays;
import java.util.List;

/** Collection helpers. */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    /** The items as a fixed-size list. */
    public static List<Object> listOf(Object[] items) {
        return Arrays.asList(items);
    }
}
