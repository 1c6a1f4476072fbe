package unnamed;

/** Selects from an item the key it is sorted by (NodeComparator). */
public interface KeySelector {
    Comparable key(Object item);
}
