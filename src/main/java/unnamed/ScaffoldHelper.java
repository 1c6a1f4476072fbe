package unnamed;

/** The app's theme around the main screen (see ScaffoldTheme.kt). */
public final class ScaffoldHelper {
    private ScaffoldHelper() {
    }

    public static void render(String themeMode, String languageCode, Object content, Object composer, int changed) {
        ScaffoldTheme.AppTheme(themeMode, languageCode, content, yj0.real(composer), 0);
    }
}
