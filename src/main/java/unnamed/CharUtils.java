package unnamed;

/**
 * Compose UI helpers the screens call under this holder's name.
 */
public final class CharUtils {
    /** The sign-in icon, built on first use. */
    public static VectorIcon loginIcon;

    public static UiModifier materialize(Object composer, ChainableStep step) {
        return ModifierMaterializer.materialize(composer, step);
    }

    public static UiModifier resolve(Object composer, ChainableStep step) {
        return ModifierMaterializer.materialize(composer, step);
    }

    public static long toSize(long intSize) {
        return Delay.toSize(intSize);
    }

    /** Runs the suspending block in the composition's scope, again whenever key changes. */
    public static void runEffect(kotlin.jvm.functions.Function2 block, Object composer, Object key) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key, block, ComposerAdapter.real(composer), 0);
    }

    /** Runs the suspending block in the composition's scope, again whenever a key changes. */
    public static void runKeyedEffect(Object key1, Object key2, kotlin.jvm.functions.Function2 block, Object composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key1, key2, block, ComposerAdapter.real(composer), 0);
    }

    /** An icon button ({@link Delay#iconButton}, same arguments). */
    public static void ActionButton(Object onClick, Object modifier, boolean enabled, Object colors, Object interactionSource, Object content, Object composer, int changed, int defaults) {
        Delay.iconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    // Profile links
    /** Whitespace, which a pasted link may carry and its payload ignores. */
    public static boolean isIgnorable(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }

    // Line of an offset (LineOffsetCache)
    /** The line of offset; upstream, an offset where a line starts counts to the line before. */
    public static int findLineStart(androidx.compose.ui.text.MultiParagraph layout, int offset, boolean upstream) {
        int line = layout.getLineForOffset(offset);
        return upstream && line > 0 && offset == layout.getLineStart(line) ? line - 1 : line;
    }
}
