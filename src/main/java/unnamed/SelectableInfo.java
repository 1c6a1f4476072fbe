package unnamed;

/**
 * One selectable text taking part in a selection: its id and slot, the raw start, end and previous
 * offsets of the handles on it (-1 where none), and its layout.
 */
public final class SelectableInfo {
    public final long selectableId;
    public final int slot;
    public final int rawStartOffset;
    public final int rawEndOffset;
    public final int rawPreviousOffset;
    public final TextLayoutData textLayout;

    public SelectableInfo(long selectableId, int slot, int rawStartOffset, int rawEndOffset, int rawPreviousOffset, TextLayoutData textLayout) {
        this.selectableId = selectableId;
        this.slot = slot;
        this.rawStartOffset = rawStartOffset;
        this.rawEndOffset = rawEndOffset;
        this.rawPreviousOffset = rawPreviousOffset;
        this.textLayout = textLayout;
    }

    /** An anchor at offset on this selectable, in the direction of the text there. */
    public SelectionAnchor anchorAt(int offset) {
        return new SelectionAnchor(this.textLayout.directionAt(offset), offset, this.selectableId);
    }

    public CrossStatus rawCrossStatus() {
        if (this.rawStartOffset < this.rawEndOffset) {
            return CrossStatus.NOT_CROSSED;
        }
        return this.rawStartOffset > this.rawEndOffset ? CrossStatus.CROSSED : CrossStatus.COLLAPSED;
    }
}
