package unnamed;

/** The owner of a suspend function whose continuation re-enters it on each resume. */
public interface SuspendRunner {
    /** The suspend function's body, run again from the state kept in continuation. */
    Object run(Continuation2 continuation);

    static Object runSuspend(SuspendRunner owner, Continuation2 continuation) {
        return owner.run(continuation);
    }
}
