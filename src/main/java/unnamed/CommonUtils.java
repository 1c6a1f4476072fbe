package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/** The Kotlin comparison, equality, data-class hash and {@code listOf} pieces the files call under this name. */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int hashInt(int value, int hash, int factor) {
        return MathOps.hashInt(value, hash, factor);
    }

    public static List listOf(Object item) {
        return kotlin.collections.CollectionsKt.listOf(item);
    }

    public static StringBuilder appendFields(StringBuilder builder, int first, String label, int second, String nextLabel) {
        return builder.append(first).append(label).append(second).append(nextLabel);
    }
}
