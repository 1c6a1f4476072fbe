/*
 * Static list helpers that pass through to ListUtils or Kotlin's CollectionsKt, and a lookup of
 * the layout node behind an attached modifier node; that lookup throws IllegalStateException
 * instead of returning null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The Kotlin list builders under another name; see {@link ListUtils}. */
public final class Lists {
    private Lists() {
    }

    public static List newMutableList() {
        return new ArrayList();
    }

    public static ItemList newList() {
        return ListUtils.itemList();
    }

    /**
     * ListUtils.build returns its argument, so this gives back the builder itself, not a copy, and
     * later adds to the builder show in the result.
     */
    public static List copyOf(GrowableList builder) {
        return ListUtils.build(builder);
    }

    public static List toImmutable(Iterable items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }

    public static List singletonList(Object item) {
        return ListUtils.singletonOf(item);
    }

    public static List listOf(Object item) {
        return ListUtils.singletonOf(item);
    }

    public static List of(Object... items) {
        return ListUtils.listOf(items);
    }

    public static List asList(Object[] items) {
        return ListUtils.asList(items);
    }

    // Focus (ActionRouter#5).
    /** The layout node of an attached node. */
    public static LayoutNode requireLayoutNode(ModifierNode node) {
        // The layout node is read from node.node, not from node itself; when it is null the node
        // is not attached, so this throws.
        LayoutNode layoutNode = node.node.layoutNode;
        if (layoutNode == null) {
            throw new IllegalStateException("requireLayoutNode: node is not attached to a layout node");
        }
        return layoutNode;
    }
}
