package unnamed;

import androidx.compose.ui.text.MultiParagraphIntrinsics;

/** The intrinsic widths of a text's paragraphs, measured once by Compose before layout. */
public final class ParagraphIntrinsics {
    public final MultiParagraphIntrinsics intrinsics;

    public ParagraphIntrinsics(MultiParagraphIntrinsics intrinsics) {
        this.intrinsics = intrinsics;
    }

    public float getMaxIntrinsicWidth() {
        return this.intrinsics.getMaxIntrinsicWidth();
    }

    /** True when a font that the measure used has since finished loading, so layout must rerun. */
    public boolean hasStaleFonts() {
        return this.intrinsics.getHasStaleResolvedFonts();
    }
}
