package unnamed;

import androidx.compose.runtime.saveable.RememberSaveableKt;

/** Saved state of the composition for the screens. */
public final class UrlUtils {
    private UrlUtils() {
    }

    /**
     * The state made by init, remembered here and kept across activity re-creation in the saved
     * instance state; a change of inputs makes a new one (the real rememberSaveable).
     */
    public static StateValue rememberSaveableValue(Object[] inputs, ComposableBlock init, Object composer, int changed) {
        return (StateValue) RememberSaveableKt.rememberSaveable(inputs, null, null, (kotlin.jvm.functions.Function0<Object>) init, ComposerAdapter.real(composer), 0, 6);
    }

    // Node refresh
    /**
     * Marks node's semantics, drawing and layout as out of date. The own node types are not owned
     * by a Compose owner (the screens draw with the real Compose nodes), so nothing is queued.
     */
    public static void invalidate(RefreshTarget node) {
    }

    // Content colour and text style

    /** Runs content with the packed content colour and the text style (see {@link ContentStyleProvider}). */
    public static void render(long color, Renderer style, ContentKey content, Object composer, int changed) {
        ContentStyleProvider.ProvideContentStyle(color, style, content, ComposerAdapter.real(composer), 0);
    }

    // The cached draw node (DrawNode).
    /** Runs a node's block that reads state (the app's own nodes have no observer that records the reads). */
    public static void runBlock(ModifierNode node, Runnable block) {
        block.run();
    }

    // The text-height node (TextLayoutNode).
    /** Runs a node's block that reads state; see {@link #runBlock}. */
    public static void observeReads(ModifierNode node, Runnable block) {
        runBlock(node, block);
    }
}
