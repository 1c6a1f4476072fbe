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

    // Numbers and text (Kotlin standard library)

    /** The float rounded to the nearest int (kotlin.math's roundToInt). */
    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** The stream's text in UTF-8, of at most limit bytes. */
    public static String readText(java.io.InputStream stream, int limit) throws java.io.IOException {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        while (bytes.size() < limit && (read = stream.read(buffer, 0, Math.min(buffer.length, limit - bytes.size()))) != -1) {
            bytes.write(buffer, 0, read);
        }
        return new String(bytes.toByteArray(), java.nio.charset.StandardCharsets.UTF_8);
    }

    // Scrolling

    /** A scroll position remembered here (the real rememberScrollState). */
    public static androidx.compose.foundation.ScrollState rememberScroll(Object composer) {
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0, ComposerAdapter.real(composer), 0, 1);
    }

    /** step scrolled vertically by state (the real verticalScroll). */
    public static UiModifier scrollable(ChainableStep step, androidx.compose.foundation.ScrollState state) {
        return new UiModifier(androidx.compose.foundation.ScrollKt.verticalScroll(UiModifier.of(step), state, true, null, false));
    }

    // Dropdown menu (s5-menu)

    /** A scroll position remembered here, as the dropdown menu holds it. */
    public static av1 w(Object composer) {
        return new av1(rememberScroll(composer));
    }

    // Text field, fonts and settings (TypefaceLoader)
    /** step tagged with a layout id (Compose's Modifier.layoutId). */
    public static UiModifier layoutId(ChainableStep step, Object id) {
        return new UiModifier(androidx.compose.ui.layout.LayoutIdKt.layoutId(UiModifier.of(step), id));
    }
}
