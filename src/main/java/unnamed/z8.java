package unnamed;

/**
 * A lazy list's index data: as the interval list, the item count (a) and the intervals (b, a
 * MutableVector of gs0); as the key map of the nearest range, the first index (a), the key to
 * index map (b, a t71) and the keys in index order (c, an Object[]).
 */
public final class z8 {
    public int a;
    public Object b;
    public Object c;
}
