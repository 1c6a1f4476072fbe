/*
 * Wraps a collection as a one-argument function chosen by kind. Kinds 0 and 1 return whether the
 * collection contains the argument. Any other kind removes from the argument list every element
 * not in the collection and returns whether that list changed.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CollectionFilter implements SuspendFunction1 {
    public final int kind;
    public final Collection collection;

    public CollectionFilter(int i, Collection collection) {
        this.kind = i;
        this.collection = collection;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(this.collection.contains(obj));
            case 1:
                return Boolean.valueOf(this.collection.contains(obj));
            default:
                // The argument list itself is modified. For example, [1,2,3] against {2} becomes
                // [2] and returns true.
                return Boolean.valueOf(((List) obj).retainAll(this.collection));
        }
    }
}
