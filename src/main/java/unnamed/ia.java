package unnamed;

/** The popup under a short holder name: a shows content in a popup window placed by provider (the real Popup). */
public final class ia {
    private ia() {
    }

    public static void a(PositionProvider provider, Supplier2 onDismiss, qk1 properties, ContentKey content, ComposerAdapter composer, int changed, int defaults) {
        androidx.compose.ui.window.AndroidPopup_androidKt.Popup(new PopupPlacement(provider), onDismiss, properties.properties, content, composer.real, 0, 0);
    }
}
