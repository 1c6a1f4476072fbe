package unnamed;

/**
 * Compose UI helpers the screens call under this holder's name.
 */
public final class SuspendMarkers {
    /** Padding of all dp on every side. */
    public static UiModifier padded(ChainableStep step, float all) {
        return ModifierBridges.padding(step, all);
    }

    /** Padding on the sides and on top and bottom; the mask is Kotlin's default mask (1, 2: that one at 0). */
    public static UiModifier padding(ChainableStep step, float horizontal, float vertical, int defaults) {
        return ModifierBridges.padding(step, horizontal, vertical, defaults);
    }

    // Main-screen overlays

    /** The log overlay showing text. */
    public static void showMessage(String text, ComposableBlock onClose, Object composer, int changed) {
        MainScreens.LogOverlay(text, onClose, ComposerAdapter.real(composer), 0);
    }

    /** The settings overlay for the WhiteZiaSettings settings; onSave gets the chosen values as a map. */
    public static void showSettings(WhiteZiaSettings settings, ComposableBlock onDismiss, SuspendFunction1 onSave, Object composer, int changed) {
        MainScreens.SettingsOverlay(settings, onDismiss, onSave, ComposerAdapter.real(composer), 0);
    }

    // Node refresh: a node whose values changed gets its semantics and drawing done again.
    public static void refresh(RefreshTarget node) {
        UrlUtils.invalidate(node);
    }

    public static void update(RefreshTarget node) {
        UrlUtils.invalidate(node);
    }

    // The cached draw node (DrawNode).
    /** Asks for a node to be drawn again: its hosting view redraws, if it is attached. */
    public static void invalidateDraw(ModifierNode node) {
        if (node.isAttached && ListUtils.requireOwner(node) instanceof android.view.View) {
            ((android.view.View) ListUtils.requireOwner(node)).invalidate();
        }
    }

    // The text-height node (TextLayoutNode).
    /** Asks for the layout node that holds node to be measured again. */
    public static void invalidateMeasurement(ModifierNode node) {
        if (node.layoutNode != null) {
            node.layoutNode.measurePending = true;
        }
    }
}
