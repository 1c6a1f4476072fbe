package unnamed;

/** Text committed by a key that types it (new line, tab); see {@link TextCommand}. */
public final class CommitText extends TextCommand {
    public CommitText(String text, int newCursorPosition) {
        super(text, newCursorPosition);
    }
}
