package unnamed;

/** What a FileFetcher is asked to fetch. */
public interface FetchRequest {
}
