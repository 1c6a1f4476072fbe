package unnamed;

/** One measure pass of a layout node (the primary or the lookahead one): whether its placement must be dispatched. */
public final class LookaheadState {
    public boolean needsDispatch;
}
