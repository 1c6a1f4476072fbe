package unnamed;

/** A text selection: the anchors where it starts and ends (the end may come first). */
public final class ModelHolder {
    public final AnchorInfo start;
    public final AnchorInfo end;

    public ModelHolder(AnchorInfo start, AnchorInfo end) {
        this.start = start;
        this.end = end;
    }
}
