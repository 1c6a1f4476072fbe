/*
 * Forwards text calls to TextKt.Text, which uses a value only where its bit in defaults is clear
 * and ignores both change-flag arguments.
 */
package unnamed;

/** The screens' text under another name; see {@link TextKt}. */
public final class TextElement {
    private TextElement() {
    }

    /**
     * Same parameters and order as TextKt.Text, passed through unchanged.
     */
    public static void render(String text, Object modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing,
            TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object style, Object composer, int changed, int changed1, int defaults) {
        TextKt.Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
