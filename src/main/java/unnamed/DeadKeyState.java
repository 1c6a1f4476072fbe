package unnamed;

/** An accent typed with a dead key, waiting for the character it combines with (null if none). */
public final class DeadKeyState {
    public Integer pendingDeadChar;
}
