package unnamed;

/** The links of a text: the text and the state holding its latest layout (a LayoutResult, null before one). */
public final class TextLinkState {
    public final Event text;
    public final StateValue layoutResult;

    public TextLinkState(Event text, StateValue layoutResult) {
        this.text = text;
        this.layoutResult = layoutResult;
    }

    /** The part of range that the layout shows (up to the end of its last line); null when none is. */
    public static StyledRange visibleRange(StyledRange range, LayoutResult result) {
        int lastOffset = result.layout.getLineEnd(result.layout.getLineCount() - 1, false);
        return range.start < lastOffset ? new StyledRange(range.start, Math.min(range.end, lastOffset), range.item) : null;
    }
}
