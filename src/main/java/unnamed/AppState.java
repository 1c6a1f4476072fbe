package unnamed;

/**
 * Shared constants: the context keys of the job and of the exception handler, the default font
 * family, and the default spec instance. Each instance is a distinct key.
 */
public final class AppState implements Keyed {
    public static final AppState DEFAULT = new AppState();
    public static final AppState jobKey = new AppState();
    public static final AppState KEY = new AppState();
    public static final FontFamily defaultFontFamily = (FontFamily) FontSpec.DEFAULT;
}
