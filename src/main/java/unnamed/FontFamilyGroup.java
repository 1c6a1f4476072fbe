package unnamed;

import java.util.List;

/** A family made of a list of font entries; the resolver picks the entry nearest a weight. */
public final class FontFamilyGroup extends FontFamily {
    public final List<FontEntry> fonts;

    public FontFamilyGroup(List<FontEntry> fonts) {
        if (fonts.isEmpty()) {
            throw new IllegalArgumentException("At least one font should be passed to FontFamily");
        }
        this.fonts = fonts;
    }
}
