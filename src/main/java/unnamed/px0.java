package unnamed;

/** A font request's callback (L), held for the runner that reports back to it. */
public final class px0 {
    public final td L;

    public px0(td callback) {
        this.L = callback;
    }
}
