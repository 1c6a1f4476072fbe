package unnamed;

import androidx.compose.ui.text.MultiParagraphIntrinsics;
import androidx.compose.ui.unit.DensityKt;
import java.util.List;
import java.util.Map;

/**
 * A text measured ahead of its layout, off the main thread: prepare builds Compose's paragraph
 * intrinsics for it, measure reads their widths, which lays the paragraphs out and fills the
 * platform's text caches.
 */
public final class TextPrefetch {
    private final Event text;
    private final Renderer style;
    private final List placeholders;
    private final Density density;
    private final MeasureParams fonts;
    private MultiParagraphIntrinsics intrinsics;

    public TextPrefetch(Event text, Renderer style, List placeholders, Density density, MeasureParams fonts) {
        this.text = text;
        this.style = style;
        this.placeholders = placeholders;
        this.density = density;
        this.fonts = fonts;
    }

    public void prepare() {
        this.intrinsics = new MultiParagraphIntrinsics(this.text.annotatedString, this.style.style, this.placeholders,
                DensityKt.Density(this.density.getDensity(), this.density.getFontScale()), this.fonts.getResolver());
    }

    public void measure() {
        this.intrinsics.getMinIntrinsicWidth();
        this.intrinsics.getMaxIntrinsicWidth();
    }

    /** A change to the text's segments: the text is prepared and measured again. */
    public void update(Segment from, Segment to, SegmentState oldState, SegmentState newState, Map.Entry entry) {
        prepare();
        measure();
    }
}
