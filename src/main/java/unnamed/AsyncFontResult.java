package unnamed;

/** A typeface still loading: the loading that delivers it. */
public final class AsyncFontResult {
    public final FontLoading loading;

    public AsyncFontResult(FontLoading loading) {
        this.loading = loading;
    }
}
