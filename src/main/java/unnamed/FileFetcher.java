package unnamed;


/** Fetches a request into a file; the result is the File. */
public interface FileFetcher {
    Object fetch(FetchRequest request, o00 continuation);

    static Object fetch(FileFetcher fetcher, FetchRequest request, o00 continuation) {
        return fetcher.fetch(request, continuation);
    }
}
