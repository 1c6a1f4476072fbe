package unnamed;

/** The bring-into-view requests that wait, oldest first. */
public final class ViewRequestQueue {
    public final RequestVector vector = new RequestVector();
}
