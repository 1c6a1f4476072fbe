/*
 * Static helpers: one builds a text classification request for a span of text, three set a
 * window's display cutout mode to a fixed platform value, and one does nothing.
 */
package unnamed;

import android.view.WindowManager;
import android.view.textclassifier.TextClassification;

public abstract class CutoutModes {
    public static final TextClassification.Request.Builder createRequestBuilder(CharSequence text, int start, int end) {
        // start and end mark the span within text to classify.
        return new TextClassification.Request.Builder(text, start, end);
    }

    public static final void noOp() {
    }

    public static final void setCutoutShortEdges(WindowManager.LayoutParams params) {
        // 1 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES.
        params.layoutInDisplayCutoutMode = 1;
    }

    public static final void setCutoutAlways(WindowManager.LayoutParams params) {
        // 3 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS.
        params.layoutInDisplayCutoutMode = 3;
    }

    public static final void setCutoutNever(WindowManager.LayoutParams params) {
        // 2 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER, which keeps the window out of the cutout.
        params.layoutInDisplayCutoutMode = 2;
    }
}
