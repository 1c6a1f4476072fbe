package unnamed;

/** How many bytes of response head (status line, headers or trailers) have been read. */
public final class HeaderByteCounter {
    public int count;
}
