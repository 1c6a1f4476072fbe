package unnamed;

/** The Kotlin blank check under another name; see {@link StringHelpers}. */
public final class TextChecks {
    private TextChecks() {
    }

    public static boolean isBlank(CharSequence s) {
        return StringHelpers.isBlank(s);
    }
}
