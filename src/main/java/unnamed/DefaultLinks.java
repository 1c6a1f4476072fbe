package unnamed;

/** The shared empty {@link LinkMap}. */
public final class DefaultLinks {
    public static final LinkMap EMPTY = new LinkMap();

    private DefaultLinks() {
    }
}
