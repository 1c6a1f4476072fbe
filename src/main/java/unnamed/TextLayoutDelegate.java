package unnamed;

import androidx.compose.ui.text.MultiParagraphIntrinsics;
import androidx.compose.ui.text.TextStyleKt;
import androidx.compose.ui.unit.DensityKt;
import java.util.List;

/**
 * What a text field lays out: its text, style and line rules, with the intrinsics measured for
 * the last layout direction.
 */
public final class TextLayoutDelegate {
    public final Event text;
    public final Renderer style;
    public final List placeholders;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    public final DensityProvider density;
    public final FontResolver fontResolver;
    public ParagraphIntrinsics intrinsics;
    private LayoutDirection intrinsicsDirection;

    public TextLayoutDelegate(Event text, Renderer style, List placeholders, int maxLines, boolean softWrap, int overflow, DensityProvider density, FontResolver fontResolver) {
        this.text = text;
        this.style = style;
        this.placeholders = placeholders;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.density = density;
        this.fontResolver = fontResolver;
    }

    /** Measures the intrinsics again when the direction changed or a font they used has loaded since. */
    public void layoutIntrinsics(LayoutDirection direction) {
        if (this.intrinsics == null || direction != this.intrinsicsDirection || this.intrinsics.hasStaleFonts()) {
            this.intrinsicsDirection = direction;
            this.intrinsics = new ParagraphIntrinsics(new MultiParagraphIntrinsics(this.text.annotatedString,
                    TextStyleKt.resolveDefaults(this.style.style, direction.toCompose()), this.placeholders,
                    DensityKt.Density(this.density.getDensity(), this.density.getFontScale()), this.fontResolver.getResolver()));
        }
    }
}
