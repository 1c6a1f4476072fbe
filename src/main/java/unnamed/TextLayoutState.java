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

    // Font list loading (SwitchedContinuation kind 13): the async loader with its cache and scope,
    // the platform loader of font entries, the typeface a request falls back to, and the platform
    // resolver of families that are not font lists.
    public FontFamilyRef asyncLoader;
    public FontFamilyRef platformLoader;
    public FlowTransform createDefaultTypeface;
    public FontFamilyRef platformResolver;

    // The text-height node (TextLayoutNode).
    /** The typeface for family, weight, style (0 normal, 1 italic) and synthesis (1 weight, 2 style, 0xFFFF all). */
    public ResolvedFont resolve(FontFamilySpec family, WeightSpec weight, int style, int synthesis) {
        return TextMeasureUtils.resolveFont(this.resolver, family, weight, style, synthesis);
    }
}
