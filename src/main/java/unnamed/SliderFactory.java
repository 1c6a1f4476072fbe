package unnamed;

import android.view.inputmethod.EditorInfo;

import androidx.core.view.inputmethod.EditorInfoCompat;

/**
 * A launcher for an activity result: launching it with an input starts its contract.
 */
public abstract class SliderFactory {
    public abstract void launch(Object input);

    // Editor info (AndroidX core)

    /** Hands the text around the selection to the input method (androidx's EditorInfoCompat). */
    public static void setInitialText(EditorInfo info, CharSequence text) {
        EditorInfoCompat.setInitialSurroundingText(info, text);
    }

    /** Allows or forbids stylus handwriting in the editor (androidx's EditorInfoCompat). */
    public static void setHandwritingEnabled(EditorInfo info, boolean enabled) {
        EditorInfoCompat.setStylusHandwritingEnabled(info, enabled);
    }
}
