package unnamed;

/** The Kotlin string helpers under another name; see {@link StringHelpers}. */
public final class TextOps {
    private TextOps() {
    }

    public static CharSequence trim(CharSequence s) {
        return StringHelpers.trim(s);
    }

    public static boolean contains(CharSequence s, CharSequence other, boolean ignoreCase) {
        return StringHelpers.contains(s, other, ignoreCase);
    }
}
