package unnamed;

/**
 * Makes the saved state of the main screen's profile text, starting from the given text.
 */
public final class SessionStateFactory implements ComposableBlock {
    public final String initialText;
    public final int kind;

    public SessionStateFactory(String initialText, int kind) {
        this.initialText = initialText;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ResultKt.mutableStateOf(initialText);
    }
}
