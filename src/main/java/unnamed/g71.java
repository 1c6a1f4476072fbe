package unnamed;

/** The settings icon, under the name the toolbar content reads it. */
public final class g71 {
    private g71() {
    }

    public static ImageVector r() {
        return AppHelpers.buildSettingsIcon();
    }
}
