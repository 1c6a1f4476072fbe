package unnamed;

/**
 * The measure passes of a layout node: the primary one, the lookahead one while the node has a
 * lookahead root, and whether a lookahead remeasure is pending.
 */
public final class NodeMeasureState {
    public final LookaheadState primary = new LookaheadState();
    public LookaheadState lookahead;
    public boolean lookaheadPending;
}
