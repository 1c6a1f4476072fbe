package unnamed;

/** Semantics property keys the ordering of accessibility nodes reads. */
public final class SemanticsKeys {
    /**
     * The traversal index: nodes with a lower value are read first, a missing one counts as 0; a
     * parent keeps its own value when it merges its children.
     */
    public static final SemanticsKey SORT_ORDER = new SemanticsKey("TraversalIndex", false, MergePolicy.FOR_TEST_TAGS);

    private SemanticsKeys() {
    }
}
