package unnamed;

import android.view.KeyEvent;
import java.util.List;

/**
 * Turns key presses on a text field into edits: typed characters (through dead keys) and mapped
 * key commands, reported through onValueChange.
 */
public final class KeyInputHandler {
    /** Which command a key press stands for, if any. */
    public interface KeyMapping {
        KeyCommand map(KeyEvent event);
    }

    public final AnimatorState layoutHolder;
    public final CompositionState composition;
    public final EditorValue state;
    public final boolean editable;
    public final OffsetMapping offsetMapping;
    public final InputTimer inputTimer;
    public final SuspendFunction1 onValueChange;
    public final KeyMapping keyMapping;
    public final DeadKeyState deadKeyState = new DeadKeyState();

    public KeyInputHandler(AnimatorState layoutHolder, CompositionState composition, EditorValue state, boolean editable,
            OffsetMapping offsetMapping, InputTimer inputTimer, SuspendFunction1 onValueChange, KeyMapping keyMapping) {
        this.layoutHolder = layoutHolder;
        this.composition = composition;
        this.state = state;
        this.editable = editable;
        this.offsetMapping = offsetMapping;
        this.inputTimer = inputTimer;
        this.onValueChange = onValueChange;
        this.keyMapping = keyMapping;
    }

    /** Applies the commands to the current value in order and reports the value they give. */
    public void sendCommands(List<EditCommand> commands) {
        EditingBuffer buffer = new EditingBuffer(new TextBuffer(this.state.text.text),
                SelectionRange.getMin(this.state.selection), SelectionRange.getMax(this.state.selection));
        for (EditCommand command : commands) {
            command.apply(buffer);
        }
        this.onValueChange.invoke(new EditorValue(new TextValue(buffer.text.toString()),
                (long) buffer.selStart << 32 | buffer.selEnd & 0xFFFFFFFFL, null));
    }

    // Key commands: the field's selection manager, whether it is one line,
    // its IME action, its undo history; apply is sendCommands under the other name.
    public LayoutOwner selectionManager;
    public boolean singleLine;
    public int imeAction;
    public UndoHistory undoManager;

    public void apply(List<EditCommand> commands) {
        sendCommands(commands);
    }
}
