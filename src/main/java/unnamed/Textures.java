package unnamed;

/** The locales a span style's text is shaped for; DEFAULT is the platform's current list. */
public final class Textures {
    public static final Textures DEFAULT = new Textures(java.util.Locale.getDefault().toLanguageTag());

    public final String languageTags;

    public Textures(String languageTags) {
        this.languageTags = languageTags;
    }
}
