/*
 * Orders LineLayout items by the key that resolver derives from each sortKey. Modes 0 and 1 sort
 * ascending, and mode 2 and every other mode sort descending because the operands are swapped.
 */
package unnamed;

import java.util.Comparator;

public final class NodeComparator implements Comparator {
    public final int mode;
    public final KeySelector resolver;

    public NodeComparator(KeySelector resolver, int mode) {
        this.mode = mode;
        this.resolver = resolver;
    }

    @Override
    public final int compare(Object first, Object second) {
        int selected = this.mode;
        KeySelector r = this.resolver;
        switch (selected) {
            case 0:
                // Cases 0 and 1 are identical, so both compare the first item's key against the
                // second's.
                return CoroutineHelpers.compare(r.key(((LineLayout) first).sortKey), r.key(((LineLayout) second).sortKey));
            case 1:
                return CoroutineHelpers.compare(r.key(((LineLayout) first).sortKey), r.key(((LineLayout) second).sortKey));
            case 2:
                // Swapping first and second reverses the ordering without negating the result.
                return CoroutineHelpers.compare(r.key(((LineLayout) second).sortKey), r.key(((LineLayout) first).sortKey));
            default:
                return CoroutineHelpers.compare(r.key(((LineLayout) second).sortKey), r.key(((LineLayout) first).sortKey));
        }
    }
}
