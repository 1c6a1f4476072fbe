package unnamed;

/** The Kotlin blank check and trim under another name; see {@link StringHelpers}. */
public final class StringOps {
    private StringOps() {
    }

    public static boolean isBlank(CharSequence s) {
        return StringHelpers.isBlank(s);
    }

    public static CharSequence trim(CharSequence s) {
        return StringHelpers.trim(s);
    }
}
