package unnamed;

/** What trying to resume a continuation answers when there is no token to complete it with. */
public enum ResumeMarkers {
    RESUMED,
    CANCELLED,
    RETRY
}
