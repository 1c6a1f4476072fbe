package unnamed;

/**
 * A text field's value as a key command edits it: the text and the packed selection it ends with,
 * with the offset mapping, layout and cursor state the moves read.
 */
public final class EditBuffer {
    public TextValue text;
    public long selection;
    public final OffsetMapping offsetMapping;
    public final TextLayoutState layout;
    public final CompositionState state;

    public EditBuffer(EditorValue value, OffsetMapping offsetMapping, TextLayoutState layout, CompositionState state) {
        this.text = value.text;
        this.selection = value.selection;
        this.offsetMapping = offsetMapping;
        this.layout = layout;
        this.state = state;
    }
}
