package unnamed;

import android.graphics.Typeface;

import kotlinx.coroutines.CoroutineScope;

/**
 * Loads the fonts of a font list: load makes a font entry's typeface; an async loader keeps the
 * typefaces it loaded in cache and loads in scope; loader is the platform typeface loader (a
 * ProfileLinkParser whose kind 8 creates typefaces by weight).
 */
public final class FontFamilyRef {
    public final FontCache cache;
    public final CoroutineScope scope;
    public final Object loader;

    public FontFamilyRef(FontCache cache, CoroutineScope scope, Object loader) {
        this.cache = cache;
        this.scope = scope;
        this.loader = loader;
    }

    /** The platform's default typeface in the entry's weight. */
    public Object load(FontEntry entry) {
        return Typeface.create(Typeface.DEFAULT, entry.weight.value, false);
    }
}
