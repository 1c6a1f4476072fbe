package unnamed;

/** Draws a cursor handle in the given packed colour over the content (a cache-draw block). */
public final class v7 implements gi0 {
    public final long color;

    public v7(int kind, long color) {
        this.color = color;
    }

    @Override
    public Object f(Object cacheDrawScope) {
        return Handles.drawHandle((androidx.compose.ui.draw.CacheDrawScope) cacheDrawScope, color);
    }
}
