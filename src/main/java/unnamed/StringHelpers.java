package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/** The Kotlin standard string helpers that the Java files call (kotlin {@code StringsKt}). */
public final class StringHelpers {
    private StringHelpers() {}

    public static String substringAfter(String s, char delimiter, String missing) {
        return StringsKt.substringAfter(s, delimiter, missing);
    }

    public static String substringBefore(String s, char delimiter) {
        return StringsKt.substringBefore(s, delimiter, s);
    }

    /** Whether s is null, empty or only whitespace (callers pass a missing token or URL as null). */
    public static boolean isBlank(CharSequence s) {
        return s == null || StringsKt.isBlank(s);
    }

    public static boolean N(CharSequence s) {
        return isBlank(s);
    }

    public static boolean isNullOrBlank(CharSequence s) {
        return s == null || isBlank(s);
    }

    /** No text: null (an e-mail not typed yet) or empty. */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static CharSequence trim(CharSequence s) {
        return StringsKt.trim(s);
    }

    public static CharSequence b0(CharSequence s) {
        return trim(s);
    }

    public static CharSequence trimStart(CharSequence s) {
        return StringsKt.trimStart(s);
    }

    public static String trimEnd(String s, char... chars) {
        return StringsKt.trimEnd(s, chars);
    }

    public static String e0(String s, char... chars) {
        return trimEnd(s, chars);
    }

    public static String trimChar(String s, char... chars) {
        return StringsKt.trim(s, chars);
    }

    public static boolean contains(CharSequence s, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(s, other, ignoreCase);
    }

    public static boolean contains(CharSequence s, char c) {
        return StringsKt.contains(s, c, false);
    }

    public static boolean containsChar(CharSequence s, char c) {
        return contains(s, c);
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    public static boolean startsWith(CharSequence s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    public static boolean startsWith(CharSequence s, char c) {
        return StringsKt.startsWith(s, c, false);
    }

    /** {@code split(delimiters)}; the mask says that ignore-case and limit take their defaults. */
    public static List split(CharSequence s, char[] delimiters, int defaultsMask) {
        return StringsKt.split(s, delimiters, false, 0);
    }

    public static List splitChars(CharSequence s, char[] delimiters, int defaultsMask) {
        return split(s, delimiters, defaultsMask);
    }

    /** {@code indexOf(char, startIndex)}; the mask says that ignore-case takes its default. */
    public static int indexOf(CharSequence s, char c, int startIndex, int defaultsMask) {
        return StringsKt.indexOf(s, c, startIndex, false);
    }

    /** {@code indexOf(String)} from the start; the mask comes first. */
    public static int indexOf(int defaultsMask, CharSequence s, String other, boolean ignoreCase) {
        return StringsKt.indexOf(s, other, 0, ignoreCase);
    }

    // HTTP probe

    /** A URL's host without the brackets of an IPv6 literal. */
    public static String normalizeHost(String host) {
        return StringsKt.removeSurrounding(host, "[", "]");
    }

    // (round 3, m1)
    /** An address without its zone suffix: the part before the delimiter. */
    public static String stripZoneId(String s, char delimiter) {
        return substringBefore(s, delimiter);
    }

    /** A host without the brackets of an IPv6 literal ("[::1]" is "::1"). */
    public static String S(String host) {
        return normalizeHost(host);
    }
}
