package unnamed;

import android.util.Log;

/**
 * Static helpers of several parts.
 */
public final class MathUtils {
    private MathUtils() {
    }

    // Camera

    public static void logDebug(String tag, String message) {
        Log.d(tag, message);
    }

    // Coroutines

    /** What a removed node of a lock-free list (LockFreeNode) holds in place of its next node. */
    public static final Object REMOVED = new Object();

    // Compose UI: the apps icon, built on first use.
    public static VectorIcon appsIcon;

    // Route probes

    /** Closes {@code resource}; a close failure is added to {@code cause} when there is one. */
    public static void closeWithSuppressed(java.io.Closeable resource, Throwable cause) throws java.io.IOException {
        if (resource == null) {
            return;
        }
        if (cause == null) {
            resource.close();
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }

    // --- Popup geometry (text, input and popups).

    /** The pixel rectangle at offset (x and y, packed) of the given size (width and height, packed). */
    public static IntBounds g(long offset, long size) {
        int left = (int) (offset >> 32);
        int top = (int) offset;
        return new IntBounds(left, top, left + (int) (size >> 32), top + (int) size);
    }

    // Main screen

    /** Closes resource after a block failed with cause, keeping cause's failure (Kotlin's closeFinally). */
    public static void closeFinally(java.io.Closeable resource, Throwable cause) {
        try {
            closeWithSuppressed(resource, cause);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    // Dialogs

    /** An alert dialog with the given button, title and text slots (the real AlertDialog); shape and colours take the defaults. */
    public static void connectionButton(Object onDismiss, Object confirmButton, Object modifier, Object dismissButton, Object title,
            Object text, Object shape, long containerColor, long iconColor, long titleColor, long textColor, Object properties,
            Object composer, int changed, int defaults) {
        MainScreens.ConfirmDialog(onDismiss, confirmButton, dismissButton, title, text, ComposerAdapter.real(composer), 0);
    }
    // Text context menu: the keys of its standard items.
    public static final Object cutIcon = new Object();
    public static final Object copyIcon = new Object();
    public static final Object pasteIcon = new Object();
    public static final Object selectAllIcon = new Object();

    /** Stands in a slot of a closed segment list instead of a segment. */
    public static final Object NO_SEGMENT = new Object();

    // Window insets

    /** step kept clear of the system bars (the real systemBarsPadding). */
    public static UiModifier withInsets(ChainableStep step) {
        return new UiModifier(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.systemBarsPadding(UiModifier.of(step)));
    }

    /** step kept clear of the on-screen keyboard (the real imePadding). */
    public static UiModifier withExtraInsets(ChainableStep step) {
        return new UiModifier(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.imePadding(UiModifier.of(step)));
    }

    // Colour science for Cam16Color (CAM16 appearance model over sRGB).

    /** sRGB (linear, 0..100) to CIE XYZ. */
    public static final float[][] srgbToXyz = {
            {0.41233895F, 0.35762064F, 0.18051042F},
            {0.2126F, 0.7152F, 0.0722F},
            {0.01932141F, 0.11916382F, 0.95034478F}};

    /** CIE XYZ to the cone responses of CAM16. */
    public static final float[][] xyzToCam16Rgb = {
            {0.401288F, 0.650173F, -0.051461F},
            {-0.250268F, 1.204414F, 0.045854F},
            {-0.002079F, 0.048952F, 0.953127F}};

    /** The inverse of xyzToCam16Rgb. */
    public static final float[][] cam16RgbToXyz = {
            {1.8620678F, -1.0112547F, 0.14918678F},
            {0.38752654F, 0.62144744F, -0.00897398F},
            {-0.0158415F, -0.03412294F, 1.0499644F}};

    /** An 8-bit sRGB channel as linear light, 0..100. */
    public static float linearized(int channel) {
        float normalized = channel / 255.0F;
        return normalized <= 0.040449936F ? normalized / 12.92F * 100.0F
                : (float) Math.pow((normalized + 0.055F) / 1.055F, 2.4) * 100.0F;
    }

    // For the slots of shared flows (OnceGuard).
    /** No continuations to resume. */
    public static final o00[] EMPTY = new o00[0];

    // qWDTT page polling: DispatchTask kind 7's serial queue.

    public static void logWarning(String tag, String message, Throwable error) {
        android.util.Log.w(tag, message, error);
    }

    // The text field's measure policy (TextFieldMeasurePolicy).
    /**
     * After a new layout of a focused field, asks the view that hosts it to bring the cursor on
     * screen (what the platform's text input does with the focused rectangle).
     */
    public static void notifyLayoutChanged(AnimatorState state, TextInputValue value, OffsetMapper mapping) {
        LayoutResultHolder holder = state.getLayoutResult();
        Coordinates coordinates = state.layoutCoordinates;
        if (!Boolean.TRUE.equals(state.focused.getValue()) || !(value instanceof FieldValue) || holder == null
                || !(coordinates instanceof ra1) || !coordinates.isAttached()) {
            return;
        }
        Rect2 cursor = holder.value.cursorRect(mapping.toTransformed(SelectionRange.getMax(((FieldValue) value).selection)));
        long origin = coordinates.toRootOffset((long) Float.floatToRawIntBits(cursor.left) << 32
                | Float.floatToRawIntBits(cursor.top) & 0xFFFFFFFFL);
        float left = Float.intBitsToFloat((int) (origin >> 32));
        float top = Float.intBitsToFloat((int) origin);
        Object owner = ((ra1) coordinates).layoutNode == null ? null : ((ra1) coordinates).layoutNode.owner;
        if (owner instanceof android.view.View) {
            ((android.view.View) owner).requestRectangleOnScreen(new android.graphics.Rect(Math.round(left), Math.round(top),
                    Math.round(left + cursor.right - cursor.left), Math.round(top + cursor.bottom - cursor.top)));
        }
    }
}
