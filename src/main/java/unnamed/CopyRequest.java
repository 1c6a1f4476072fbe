package unnamed;

/** A subscription link to put on the clipboard, and whether it was copied or rotated. */
public final class CopyRequest {
    public final String link;
    public final LinkAction action;

    public CopyRequest(String link, LinkAction action) {
        this.link = link;
        this.action = action;
    }
}
