/*
 * Set of objects whose final size() always delegates to computeSize(), which subclasses implement
 * along with iteration.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class AdaptedSizedSet extends AbstractSet<Object> implements Set<Object>, SizedCollection2 {
    public AdaptedSizedSet() {}

    @Override
    public final int size() {
        return this.computeSize();
    }

    public abstract int computeSize();

    public AdaptedSizedSet(int ignored) {}
}
