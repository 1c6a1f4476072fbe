package unnamed;

/** The continuation waiting to be resumed, if any. */
public final class ResumeSlot {
    public ResumableContinuation continuation;
}
