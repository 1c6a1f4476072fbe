package unnamed;

/**
 * The connection an input method edits a text field through: the value it starts from, where it
 * reports, whether autocorrect is on, and the field's state, selection and view configuration.
 */
public final class SessionInputConnection {
    public final EditingValue value;
    public final ConnectionCallback callback;
    public final boolean autoCorrect;
    public final AnimatorState state;
    public final TextFieldState selection;
    public final ThresholdConfig config;

    public SessionInputConnection(EditingValue value, ConnectionCallback callback, boolean autoCorrect, AnimatorState state,
            TextFieldState selection, ThresholdConfig config) {
        this.value = value;
        this.callback = callback;
        this.autoCorrect = autoCorrect;
        this.state = state;
        this.selection = selection;
        this.config = config;
    }
}
