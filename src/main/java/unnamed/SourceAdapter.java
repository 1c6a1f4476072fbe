package unnamed;

/**
 * The back-press dispatcher of an activity, handed out as the source of back events.
 */
public final class SourceAdapter {
    public final gc1 provider;

    public SourceAdapter(gc1 provider) {
        this.provider = provider;
    }
}
