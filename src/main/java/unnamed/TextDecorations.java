/*
 * Holds Compose's line-through decoration as a constant for text styles.
 */
package unnamed;

import androidx.compose.ui.text.style.TextDecoration;

/** Lines drawn with text. */
public final class TextDecorations {
    public static final TextDecoration LINE_THROUGH = TextDecoration.Companion.getLineThrough();

    private TextDecorations() {
    }
}
