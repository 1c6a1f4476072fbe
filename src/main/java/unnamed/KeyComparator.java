package unnamed;

import java.util.Comparator;

/** Orders by first and, for kind 5, then by node id, so that nodes that tie keep a stable order. */
public final class KeyComparator implements Comparator {
    public final int kind;
    public final Comparator first;

    public KeyComparator(Comparator first) {
        this(0, first);
    }

    public KeyComparator(int kind, Comparator first) {
        this.kind = kind;
        this.first = first;
    }

    @Override
    public int compare(Object a, Object b) {
        int result = first.compare(a, b);
        if (result != 0 || kind != 5) {
            return result;
        }
        return Integer.compare(((LayoutNode) a).id, ((LayoutNode) b).id);
    }
}
