package unnamed;

import java.util.List;

/** A text field's current value and the input method's edits applied to it in order. */
public final class EditApplier {
    public FieldValue value;

    public EditApplier(FieldValue value) {
        this.value = value;
    }

    /** Applies commands to the value and returns (and keeps) the value they give. */
    public FieldValue apply(List<EditCommand> commands) {
        EditingBuffer buffer = new EditingBuffer(new TextBuffer(value.text.text),
                SelectionRange.getMin(value.selection), SelectionRange.getMax(value.selection));
        for (EditCommand command : commands) {
            command.apply(buffer);
        }
        value = new FieldValue(new TextValue(buffer.text.toString()),
                (long) buffer.selStart << 32 | buffer.selEnd & 0xFFFFFFFFL, null);
        return value;
    }
}
