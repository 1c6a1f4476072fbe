/*
 * Static entry point returning a Set of int arrays from IntArraySetFactory.
 */
package unnamed;

import java.util.Set;

public abstract class IntArraySets {
    public static Set<int[]> createIntArraySet() {
        return IntArraySetFactory.create();
    }
}
