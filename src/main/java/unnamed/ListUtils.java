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

    public static List of(Object... items) {
        return listOf(items);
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
}
