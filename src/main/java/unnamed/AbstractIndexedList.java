/*
 * Abstract list whose size and index removal come from subclasses through count and removeAt,
 * which the final size and remove methods forward to.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public abstract class AbstractIndexedList extends AbstractList implements List, Iterator2 {
    public AbstractIndexedList() {}

    public abstract int count();

    public abstract Object removeAt(int p0);

    @Override
    public final Object remove(int p0) {
        return this.removeAt(p0);
    }

    @Override
    public final int size() {
        return this.count();
    }

    public AbstractIndexedList(int unused) {}
}
