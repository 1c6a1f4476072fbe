package unnamed;

/** Called when the account server no longer accepts the session. */
public interface SessionCallback extends ei0 {
}
