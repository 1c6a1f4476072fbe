/*
 * Text span that applies one fixed letter spacing to the paint both when text is measured and when
 * it is drawn, so layout widths match the drawn glyphs.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan {
    public final float letterSpacing;

    public LetterSpacingSpan(final float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    @Override
    public final void updateDrawState(final TextPaint tp) {
        tp.setLetterSpacing(this.letterSpacing);
    }

    @Override
    public final void updateMeasureState(final TextPaint tp) {
        tp.setLetterSpacing(this.letterSpacing);
    }
}
