/*
 * Forces each line the span covers to a fixed height by rewriting the font metrics' ascent and
 * descent.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class FixedLineHeightSpan implements LineHeightSpan {
    public final float lineHeight;

    public FixedLineHeightSpan(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    @Override
    public final void chooseHeight(CharSequence text, int start, int end, int spanStart, int lineHeight, Paint.FontMetricsInt fm) {
        int totalHeight = fm.descent - fm.ascent;
        if (totalHeight <= 0) {
            return;
        }
        // Scale the descent proportionally and put the rest of the target height above the baseline.
        int targetHeight = (int) (float) Math.ceil(this.lineHeight);
        float scale = (targetHeight * 1.0F) / totalHeight;
        int newDescent = (int) Math.ceil((double) fm.descent * scale);
        fm.descent = newDescent;
        fm.ascent = newDescent - targetHeight;
    }
}
