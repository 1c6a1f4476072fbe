package unnamed;

import kotlin.ranges.RangesKt;

/** The Kotlin range builders and {@code coerceIn} (kotlin {@code RangesKt}). */
public final class Ranges {
    private Ranges() {
    }

    /** {@code first..last}. */
    public static IntRange range(int first, int last) {
        return new IntRange(first, last);
    }

    /** {@code start until end}: the end is left out. */
    public static IntSpan until(int start, int end) {
        return new IntSpan(start, end - 1);
    }

    public static IntSpan of(int start, int end) {
        return until(start, end);
    }

    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int clamp(int value, int min, int max) {
        return coerceIn(value, min, max);
    }

    public static double clamp(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }

    // Text units

    /** A packed text-unit long of value sp (the real Int.sp). */
    public static long sp(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    public static long toSp(int value) {
        return sp(value);
    }

    /** A packed text-unit long of the value in the given unit type (the real TextUnit(value, type)). */
    public static long textUnit(float value, long type) {
        return androidx.compose.ui.unit.TextUnitKt.pack(type, value);
    }

    /** Fills the bounds of outline with brush in scope (a background's draw). */
    public static void drawOutline(CanvasRenderer scope, AppHelpers outline, DrawScope brush) {
        Rect2 bounds = outline.getBounds();
        CanvasRenderer.drawRect(scope, brush, Offset.pack(bounds.left, bounds.top),
                Offset.pack(bounds.right - bounds.left, bounds.bottom - bounds.top), 1.0f, null, 0);
    }

    // Text field, fonts and settings (TypefaceLoader)
    /** The split-tunnel mode, trimmed: include, exclude, or off (b91.o). */
    public static String parseMode(String mode) {
        return b91.o(mode);
    }

    /** The split-tunnel package names, trimmed, without blank ones and repeats (b91.n). */
    public static java.util.List parsePackages(java.util.List packages) {
        return b91.n(packages);
    }
}
