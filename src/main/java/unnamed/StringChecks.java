package unnamed;

/** The Kotlin {@code startsWith} and blank check under another name; see {@link StringHelpers}. */
public final class StringChecks {
    private StringChecks() {
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return StringHelpers.startsWith(s, prefix, ignoreCase);
    }

    public static boolean isBlank(CharSequence s) {
        return StringHelpers.isBlank(s);
    }
}
