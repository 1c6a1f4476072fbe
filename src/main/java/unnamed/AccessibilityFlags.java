/*
 * Declares two shared semantics keys, testTagsAsResourceId and accessibilityClassName, each built
 * from a name, a boolean flag and its own merge policy.
 */
package unnamed;

public abstract class AccessibilityFlags {

    public static final SemanticsKey testTagsAsResourceId = new SemanticsKey("TestTagsAsResourceId", false, MergePolicy.FOR_TEST_TAGS);

    public static final SemanticsKey accessibilityClassName;

    static {
        MergePolicy classNamePolicy = MergePolicy.FOR_CLASS_NAME;
        accessibilityClassName = new SemanticsKey("AccessibilityClassName", true, classNamePolicy);
    }
}
