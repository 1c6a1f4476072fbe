package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** The Kotlin list builders under the names the files use (kotlin {@code CollectionsKt}); a frame class extends it. */
public class ListUtils {
    public ListUtils() {
    }

    public static List listOf(Object... items) {
        return CollectionsKt.listOf(items);
    }

    /** Kotlin's mutableListOf. */
    public static List of(Object... items) {
        return CollectionsKt.mutableListOf(items);
    }

    public static List singletonOf(Object item) {
        return CollectionsKt.listOf(item);
    }

    public static List asList(Object[] items) {
        return ArraysKt.asList(items);
    }

    /** A new list builder. */
    public static ItemList itemList() {
        return new ItemList();
    }

    /** The built list: the builder itself. */
    public static GrowableList build(GrowableList builder) {
        return builder;
    }

    public static List toList(GrowableList builder) {
        return build(builder);
    }

    /** The address of an object as Kotlin debug strings show it. */
    public static String hexAddress(Object object) {
        return Integer.toHexString(System.identityHashCode(object));
    }

    // Compose UI: the menu items' colour roles (text A, leading icon B, trailing icon C;
    // disabled u, w, y) and the disabled opacities (v, x, z), from material's menu tokens.
    public static final ColorToken A = ColorToken.OnSurface;
    public static final ColorToken B = ColorToken.OnSurfaceVariant;
    public static final ColorToken C = ColorToken.OnSurfaceVariant;
    public static final ColorToken u = ColorToken.OnSurface;
    public static final ColorToken w = ColorToken.OnSurface;
    public static final ColorToken y = ColorToken.OnSurface;
    public static final float v = 0.38f;
    public static final float x = 0.38f;
    public static final float z = 0.38f;

    // Modifier node walks

    /**
     * Adds the head nodes of node's child layout nodes to stack. A node here lives in one modifier
     * chain without child layout nodes, so there are none to add.
     */
    public static void pushNode(GrowableArray stack, ModifierNode node) {
    }

    /** Takes the last node off stack, or null when stack is null or empty. */
    public static ModifierNode popOrNull(GrowableArray stack) {
        return stack == null || stack.size == 0 ? null : (ModifierNode) stack.removeAt(stack.size - 1);
    }

    /** The coordinator of an attached node. */
    public static ra1 requireCoordinator(ModifierNode node) {
        if (node.coordinator == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return (ra1) node.coordinator;
    }

    /** The owner (the hosting view) of an attached node. */
    public static Object requireOwner(ModifierNode node) {
        return LayoutNodeOwners.requireOwner(requireCoordinator(node).layoutNode);
    }

    // Font synthesis (SwitchedContinuation kind 13, FontLoading).

    /**
     * The typeface drawn bolder when synthesis allows weight (bit 1) and a weight of 600 or more is
     * asked of a lighter font, and slanted when it allows style (bit 2) and italic (style 1) is asked.
     */
    public static Object synthesize(int synthesis, Object typeface, FontEntry font, FontWeight weight, int style) {
        boolean bold = (synthesis & 1) != 0 && weight.value >= 600 && font.weight.value < 600;
        boolean italic = (synthesis & 2) != 0 && style == 1;
        if (!(typeface instanceof android.graphics.Typeface) || !bold && !italic) {
            return typeface;
        }
        return android.graphics.Typeface.create((android.graphics.Typeface) typeface, bold ? weight.value : font.weight.value, italic);
    }

    /** The value of a composition local where the node sits: the node tree keeps no locals, so its default. */
    public static Object currentValueOf(ModifierNode node, androidx.compose.runtime.CompositionLocal local) {
        return androidx.compose.runtime.CompositionLocalMap.Companion.getEmpty().get(local);
    }

    /** The list of items, under the short name the dropdown positioner calls. */
    public static List G(Object... items) {
        return listOf(items);
    }

    // The cached draw node (DrawNode).
    /** The laid-out size of the coordinator of an attached node (kind: the kind of node asked for). */
    public static InsetsValue requireNode(ModifierNode node, int kind) {
        return new InsetsValue(requireCoordinator(node).measuredSize);
    }

    // --- ui2 (SelectionHandler) ---

    /** rect, given in from's coordinates, in to's coordinates (both placed by translation from the root). */
    public static Rect2 transformRect(Rect2 rect, Coordinates from, Coordinates to) {
        long fromOrigin = from.toRootOffset(0L);
        long toOrigin = to.toRootOffset(0L);
        float dx = Float.intBitsToFloat((int) (fromOrigin >> 32)) - Float.intBitsToFloat((int) (toOrigin >> 32));
        float dy = Float.intBitsToFloat((int) fromOrigin) - Float.intBitsToFloat((int) toOrigin);
        return new Rect2(rect.left + dx, rect.top + dy, rect.right + dx, rect.bottom + dy);
    }

    // Text field, fonts and settings (TypefaceLoader)
    /** The size of a text field's icons, dp. */
    public static final float iconSize = 24.0f;
    /** The token of a text field's shape (material's extra-small corner). */
    public static final String defaultShape = "CornerExtraSmall";

    // The text-height node (TextLayoutNode).
    /** The value of a composition local where the node sits; see {@link #currentValueOf}. */
    public static Object readLocal(ModifierNode node, androidx.compose.runtime.CompositionLocal local) {
        return currentValueOf(node, local);
    }

    /** The layout node whose chain holds node; see {@link Lists#requireLayoutNode}. */
    public static LayoutNode ownerNode(ModifierNode node) {
        return Lists.requireLayoutNode(node);
    }

    // A coroutine-context element's defaults (Functor).

    /** element with context added after it; an element of context under element's key replaces it. */
    public static Wrapped mapWith(Mappable element, Wrapped context) {
        Wrapped result = element;
        for (Mappable added : CombinedContext.elementsOf(context)) {
            Wrapped rest = CombinedContext.minusKey(result, added.getKey());
            result = rest == gc0.K ? added : new CombinedContext(rest, added);
        }
        return result;
    }

    /** element when it is under key, else null. */
    public static Mappable bind(Mappable element, Keyed key) {
        return element.getKey().equals(key) ? element : null;
    }

    /** The context without key: empty (gc0.K) when element is under key, else element itself. */
    public static Wrapped zip(Mappable element, Keyed key) {
        return element.getKey().equals(key) ? gc0.K : element;
    }
}
