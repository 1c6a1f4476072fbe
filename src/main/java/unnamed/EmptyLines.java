package unnamed;

import java.util.Map;

/** No alignment lines: the empty map under another name; see {@link EmptyCollections}. */
public final class EmptyLines {
    private EmptyLines() {
    }

    public static final Map INSTANCE = EmptyCollections.EMPTY_MAP;
}
