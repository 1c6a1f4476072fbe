package unnamed;

/** The line of a selectable's text that an offset is on, computed when first read. */
public final class LineLazyInit implements Supplier2 {
    public final SelectableInfo info;
    public final int offset;

    public LineLazyInit(SelectableInfo info, int offset) {
        this.info = info;
        this.offset = offset;
    }

    @Override
    public Object invoke() {
        return this.info.textLayout.paragraph.lineOf(this.offset);
    }
}
