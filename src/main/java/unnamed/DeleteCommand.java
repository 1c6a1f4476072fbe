package unnamed;

/**
 * Which text a delete key removes around the cursor of a {@link SelectionEditor}: the character
 * before (kind 9) or after (10), the word before (11) or after (12), back to the line start (13)
 * or on to the line end (14). Null where that place is not known.
 */
public final class DeleteCommand implements kotlin.jvm.functions.Function1<SelectionEditor, EditCommand> {
    public final int kind;

    public DeleteCommand(int kind) {
        this.kind = kind;
    }

    @Override
    public EditCommand invoke(SelectionEditor editor) {
        int end = SelectionRange.getEnd(editor.selection);
        Integer target;
        switch (kind) {
            case 9:
                target = editor.precedingCharacter();
                break;
            case 10:
                target = editor.followingCharacter();
                break;
            case 11:
                target = editor.getPreviousWordOffset();
                break;
            case 12:
                target = editor.getNextWordOffset();
                break;
            case 13:
                target = editor.lineStart();
                break;
            default:
                target = editor.lineEnd();
                break;
        }
        if (target == null) {
            return null;
        }
        return target < end ? new DeleteSurroundingText(end - target, 0) : new DeleteSurroundingText(0, target - end);
    }
}
