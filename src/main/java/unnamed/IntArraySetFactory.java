package unnamed;

import java.util.HashSet;
import java.util.Set;

/** Builds the sets of int arrays that {@link IntArraySets} hands out: a new, empty, mutable set each call. */
public final class IntArraySetFactory {
    private IntArraySetFactory() {
    }

    public static Set<int[]> create() {
        return new HashSet<>();
    }
}
