package unnamed;

/** The app's theme around the main screen (see ScaffoldTheme.kt). */
public final class ScaffoldHelper {
    private ScaffoldHelper() {
    }

    public static void render(String themeMode, String languageCode, Object content, Object composer, int changed) {
        ScaffoldTheme.AppTheme(themeMode, languageCode, content, ComposerAdapter.real(composer), 0);
    }
}
