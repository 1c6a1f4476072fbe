/*
 * Applies a letter spacing given in pixels. Both drawing and measuring turn it into Paint's
 * em-based letter spacing, so width and rendering stay consistent.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan2 extends MetricAffectingSpan {
    public final float letterSpacing;

    public LetterSpacingSpan2(float spacing) {
        this.letterSpacing = spacing;
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        float currentSize = ds.getTextSize();
        float scaledSize = ds.getTextScaleX() * currentSize;
        if (scaledSize == 0.0F) {
            return;
        }
        // Dividing by the horizontally scaled text size converts the spacing to ems, for example 2
        // at size 20 and scaleX 1 gives 0.1. A zero scaled size returns early, which avoids
        // dividing by zero.
        ds.setLetterSpacing(this.letterSpacing / scaledSize);
    }

    @Override
    public final void updateMeasureState(TextPaint ds) {
        float currentSize = ds.getTextSize();
        float scaledSize = ds.getTextScaleX() * currentSize;
        if (scaledSize == 0.0F) {
            return;
        }
        ds.setLetterSpacing(this.letterSpacing / scaledSize);
    }
}
