package unnamed;

import java.io.Closeable;

/** Closing helpers. */
public final class vf {
    private vf() {
    }

    /** Closes after a failure; a failure of close itself is kept as suppressed by the first. */
    public static void t(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            if (cause != null) {
                cause.addSuppressed(closeFailure);
            }
        }
    }

    // Text handles: step drawn by the cache-draw block (the real Modifier.drawWithCache).
    public static UiModifier z(ChainableStep step, gi0 block) {
        return new UiModifier(androidx.compose.ui.draw.DrawModifierKt.drawWithCache(UiModifier.of(step), block));
    }
}
