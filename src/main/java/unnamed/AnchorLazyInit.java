package unnamed;

/**
 * A dragged handle's offset snapped to the word around it, computed when first read: a word that
 * runs onto another line is cut at the handle's line, a word edge on the other handle gives the
 * opposite edge (no empty selection), else the edge nearer to the offset in the drag's direction.
 */
public final class AnchorLazyInit implements Supplier2 {
    public final SelectableInfo info;
    public final int offset;
    public final int otherOffset;
    public final SelectionLayout layout;
    public final LazyValue line;

    public AnchorLazyInit(SelectableInfo info, int offset, int otherOffset, SelectionLayout layout, LazyValue line) {
        this.info = info;
        this.offset = offset;
        this.otherOffset = otherOffset;
        this.layout = layout;
        this.line = line;
    }

    @Override
    public Object invoke() {
        ParagraphLayout paragraph = this.info.textLayout.paragraph;
        int line = ((Number) ((SyncLazy) this.line).getValue()).intValue();
        int lastLine = Math.min(line, paragraph.lineCount - 1);
        long boundary = this.info.textLayout.wordBoundary(this.offset);
        int start = (int) (boundary >> 32);
        int end = (int) boundary;
        if (paragraph.lineOf(start) != line) {
            start = paragraph.getLineStart(lastLine);
        }
        if (paragraph.lineOf(end) != line) {
            end = paragraph.getLineEnd(lastLine, false);
        }
        if (start == this.otherOffset) {
            return this.info.anchorAt(end);
        }
        if (end == this.otherOffset) {
            return this.info.anchorAt(start);
        }
        int middle = (start + end) / 2;
        boolean crossed = this.layout.crossStatus() == CrossStatus.CROSSED;
        if (this.layout.isStartHandle() ^ crossed) {
            return this.info.anchorAt(this.offset <= middle ? start : end);
        }
        return this.info.anchorAt(this.offset >= middle ? end : start);
    }
}
