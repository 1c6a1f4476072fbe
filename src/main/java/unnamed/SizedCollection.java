/*
 * Abstract collection whose size() is whatever the subclass reports from count().
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;

public abstract class SizedCollection extends AbstractCollection implements Collection, Iterator2 {
    public abstract int count();

    @Override
    public final int size() {
        return this.count();
    }
}
