/*
 * Carries out one key command on an edit buffer, which holds the text and a packed selection.
 * Caret moves and deletions work on the selection's lower and upper ends, so a backward selection
 * behaves the same as a forward one. Selection extensions keep start as the anchor and move only
 * end. Edits rebuild the text and collapse the selection to a caret.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 14: carries out a mapped key command on a text field's edit buffer. Commands it does not
 * carry out leave the key event unconsumed.
 */
public final class CapturingLambda implements Function1<Object, Object> {
    public final KeyCommand command;
    public final KeyInputHandler handler;
    public final BooleanHolder consumed;
    public final int kind;

    public CapturingLambda(KeyCommand command, KeyInputHandler handler, BooleanHolder consumed, int kind) {
        this.command = command;
        this.handler = handler;
        this.consumed = consumed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        EditBuffer buffer = (EditBuffer) arg;
        String text = buffer.text.text;
        // Start sits in the high 32 bits and end in the low 32; start can exceed end, so a
        // selection from 5 back to 2 gives min 2 and max 5.
        int start = (int) (buffer.selection >> 32);
        int end = (int) buffer.selection;
        int min = Math.min(start, end);
        int max = Math.max(start, end);
        switch (command) {
            case LEFT_CHAR:
                // A caret steps one left, stopping at 0; a range collapses to its left edge
                // without moving further.
                moveTo(buffer, min == max ? Math.max(0, min - 1) : min);
                break;
            case RIGHT_CHAR:
                moveTo(buffer, min == max ? Math.min(text.length(), max + 1) : max);
                break;
            case HOME:
            case LINE_START:
                moveTo(buffer, 0);
                break;
            case END:
            case LINE_END:
                moveTo(buffer, text.length());
                break;
            case SELECT_ALL:
                buffer.selection = TextRanges.of(0, text.length());
                break;
            case SELECT_LEFT_CHAR:
                // The anchor stays put and end moves one left, stopping at 0; from start 3 and end
                // 3 this gives 3 to 2.
                buffer.selection = TextRanges.of(start, Math.max(0, end - 1));
                break;
            case SELECT_RIGHT_CHAR:
                buffer.selection = TextRanges.of(start, Math.min(text.length(), end + 1));
                break;
            case DESELECT:
                // The selection collapses to end, the side that the selection commands moved.
                moveTo(buffer, end);
                break;
            case DELETE_PREV_CHAR:
                // With a caret at 3 in "abcd" this replaces 2..3, giving "abd" with the caret at
                // 2; a range is deleted whole.
                replace(buffer, text, min == max ? Math.max(0, min - 1) : min, max, "");
                break;
            case DELETE_NEXT_CHAR:
                replace(buffer, text, min, min == max ? Math.min(text.length(), max + 1) : max, "");
                break;
            case NEW_LINE:
                replace(buffer, text, min, max, "\n");
                break;
            case TAB:
                replace(buffer, text, min, max, "\t");
                break;
            default:
                // The buffer is left unchanged and the key is reported as not handled.
                consumed.value = false;
                break;
        }
        return Unit.INSTANCE;
    }

    private static void moveTo(EditBuffer buffer, int offset) {
        buffer.selection = TextRanges.of(offset, offset);
    }

    private static void replace(EditBuffer buffer, String text, int from, int to, String with) {
        // Both offsets must lie within text, with from at most to; min and max keep that order.
        // The caret then lands just after the inserted string.
        buffer.text = new TextValue(text.substring(0, from) + with + text.substring(to));
        moveTo(buffer, from + with.length());
    }
}
