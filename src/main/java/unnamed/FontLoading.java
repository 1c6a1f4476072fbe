package unnamed;

import java.util.List;

import kotlin.Unit;

/**
 * Loads a font list's fonts that were not ready, in order, and takes the first that loads: it is
 * cached, synthesized for the request and handed to onLoaded. Until then typeface is the one to
 * show; if none loads, onLoaded gets that one.
 */
public final class FontLoading {
    public final List pending;
    public Object typeface;
    public final TextRequest request;
    public final FontCache cache;
    public final SuspendFunction1 onLoaded;
    public final FontFamilyRef source;

    public FontLoading(List pending, Object typeface, TextRequest request, FontCache cache, SuspendFunction1 onLoaded, FontFamilyRef source) {
        this.pending = pending;
        this.typeface = typeface;
        this.request = request;
        this.cache = cache;
        this.onLoaded = onLoaded;
        this.source = source;
    }

    public Object load() {
        for (Object entry : this.pending) {
            FontEntry font = (FontEntry) entry;
            Object loaded;
            try {
                loaded = this.source.load(font);
            } catch (Exception e) {
                loaded = null;
            }
            if (loaded != null) {
                synchronized (this.cache.lock) {
                    ((MapStore) this.cache.resultCache).put(new CacheKey(font), new CachedValue(loaded));
                }
                this.typeface = ListUtils.synthesize(this.request.synthesis, loaded, font, this.request.weight, this.request.style);
                break;
            }
        }
        this.onLoaded.invoke(new FontResult(this.typeface, true));
        return Unit.INSTANCE;
    }
}
