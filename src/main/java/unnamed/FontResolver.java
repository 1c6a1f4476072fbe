package unnamed;

import androidx.compose.ui.text.font.FontFamily;

/** Turns a font family, weight and style into a typeface for text layout; Compose's resolver does the work. */
public interface FontResolver {
    FontFamily.Resolver getResolver();
}
