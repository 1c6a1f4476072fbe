package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * The small pieces that Kotlin data classes and string templates compile to: hash steps,
 * appends, concatenation and parameter null checks.
 */
public final class MathOps {
    private MathOps() {
    }

    /** One step of a data-class hash: {@code (hash + value) * factor}. */
    public static int hashInt(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    public static int mixInt(int value, int hash, int factor) {
        return hashInt(value, hash, factor);
    }

    public static int mixHash(int value, int hash, int factor) {
        return hashInt(value, hash, factor);
    }

    public static int e(int value, int hash, int factor) {
        return hashInt(value, hash, factor);
    }

    public static int mixFloat(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    public static void checkNotNull(Object first, Object second, Object third, Object fourth, Object fifth) {
        Intrinsics.checkNotNull(first);
        Intrinsics.checkNotNull(second);
        Intrinsics.checkNotNull(third);
        Intrinsics.checkNotNull(fourth);
        Intrinsics.checkNotNull(fifth);
    }

    public static StringBuilder appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        return builder.append(first).append(second).append(third).append(fourth);
    }

    public static StringBuilder builderOf(String first, String second, String third, String fourth, String fifth) {
        return appendAll(new StringBuilder(first), second, third, fourth, fifth);
    }

    public static String appendLast(StringBuilder builder, int value, char last) {
        return builder.append(value).append(last).toString();
    }

    public static String appendClosing(StringBuilder builder, float value, char last) {
        return builder.append(value).append(last).toString();
    }

    public static String appendAndClose(StringBuilder builder, float value, char last) {
        return appendClosing(builder, value, last);
    }

    public static String appendWithSuffix(StringBuilder builder, float value, char last) {
        return appendClosing(builder, value, last);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String concatNumber(String text, int number) {
        return text + number;
    }

    public static String trimToString(String text, Object unused) {
        return StringsKt.trim((CharSequence) text).toString();
    }

    /** The value itself, checked not to be null (the {@code !!} of Kotlin). */
    public static String coalesce(String value, Object unused) {
        Intrinsics.checkNotNull(value);
        return value;
    }

    /** Index of an enum constant stored as its ordinal plus one. */
    public static int toIndex(int ordinalPlusOne) {
        return ordinalPlusOne - 1;
    }

    // Layout nodes

    /** Records the node's composite key hash and sets it on the node (the real Updater set of SetCompositeKeyHash). */
    public static void updateKeyHash(int hash, Composer composer, int value, NodeKeyFunction setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }

    // Layout nodes: the key hash written to the node, as updateKeyHash.
    public static void r(int hash, ComposerAdapter composer, int value, kotlin.jvm.functions.Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }

    /** The number between two texts. */
    public static String format(String prefix, int number, String suffix) {
        return prefix + number + suffix;
    }
}
