package unnamed;

/** One end of a selection: the text direction there, the character offset and the selectable's id. */
public final class SelectionAnchor extends AnchorInfo {
    public SelectionAnchor(TextDirection direction, int offset, long selectableId) {
        super(direction, offset, selectableId);
    }
}
