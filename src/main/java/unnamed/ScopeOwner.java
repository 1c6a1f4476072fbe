package unnamed;

/** Owner of a text's selection scope; reconcile fits a selection to the text laid out. */
public abstract class ScopeOwner implements ValueStore {

    /**
     * Puts the selection, clipped to the offsets from..to of the laid out text, as the scope's
     * current value; a disposed scope is left alone.
     */
    public static void reconcile(ScopeState state, ModelHolder selection, TextLayoutSnapshot snapshot, int from, int to) {
        if (!state.disposed) {
            state.current = new ModelHolder(clip(selection.start, from, to), clip(selection.end, from, to));
        }
    }

    private static AnchorInfo clip(AnchorInfo anchor, int from, int to) {
        int offset = Math.max(from, Math.min(to, anchor.offset));
        return offset == anchor.offset ? anchor : new AnchorInfo(anchor.direction, offset, anchor.selectableId);
    }
}
