package unnamed;

/** A font family as a text style names it; DEFAULT is the platform's default family. */
public interface FontSpec {
    FontSpec DEFAULT = new DefaultFontFamily();
}
