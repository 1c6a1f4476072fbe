package unnamed;

/** Semantics property keys of traversal. */
public final class Keys {
    /** Whether the node's descendants are ordered as one group; a missing value counts as false. */
    public static final PropKey TRAVERSAL_GROUP = new SemanticsKey("IsTraversalGroup", false, MergePolicy.FOR_TEST_TAGS);

    private Keys() {
    }
}
