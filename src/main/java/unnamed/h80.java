package unnamed;

/** The back icon, under the name the toolbar content reads it. */
public final class h80 {
    private h80() {
    }

    public static ImageVector z() {
        return NavigationIcons.back();
    }
}
