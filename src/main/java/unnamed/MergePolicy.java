package unnamed;

/**
 * How a semantics value merges into its parent's: both policies here keep the parent's value.
 */
public enum MergePolicy {
    FOR_TEST_TAGS,
    FOR_CLASS_NAME
}
