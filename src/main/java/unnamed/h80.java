package unnamed;

/** The back icon, under the name the toolbar content reads it. */
public final class h80 {
    private h80() {
    }

    public static ImageVector z() {
        return NavigationIcons.back();
    }

    /** Shows content in a popup whose point at the fraction reference of its width sits at the anchor's position. */
    public static void j(wb1 anchor, float reference, ContentKey content, Object composer, int changed) {
        Handles.HandlePopup(anchor, reference, content, ComposerAdapter.real(composer), 0);
    }
}
