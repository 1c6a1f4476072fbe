package unnamed;

import androidx.compose.ui.text.font.FontFamily;

/**
 * A text field's font resolver together with the layout it last made (null until laid out).
 */
public final class TextLayoutState implements FontResolver {
    public final FontFamily.Resolver resolver;
    public TextLayoutResult result;

    public TextLayoutState(FontFamily.Resolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public FontFamily.Resolver getResolver() {
        return this.resolver;
    }
}
