package unnamed;

/**
 * The key of one semantics property: its name, whether accessibility services care about it, and
 * how its value merges into the parent's.
 */
public final class SemanticsKey implements PropKey {
    public final String name;
    public final boolean isImportantForAccessibility;
    public final MergePolicy mergePolicy;

    public SemanticsKey(String name, boolean isImportantForAccessibility, MergePolicy mergePolicy) {
        this.name = name;
        this.isImportantForAccessibility = isImportantForAccessibility;
        this.mergePolicy = mergePolicy;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + this.name;
    }
}
