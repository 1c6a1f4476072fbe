package unnamed;

/** The composer as the page actions see it. */
public interface ComposeContext {
    boolean shouldCompose(int flags, boolean changed);

    void skipGroup();
}
