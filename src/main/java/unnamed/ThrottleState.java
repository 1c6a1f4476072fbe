package unnamed;

/** When scan progress was last published, for throttling. */
public final class ThrottleState {
    public long lastPublishedAt;
}
