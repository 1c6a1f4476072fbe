package unnamed;

/** A text field's link to the input method: the session it runs, whose runner performs the keyboard's actions. */
public final class ImeHandler {
    /** Performs an IME action (done, go, search...); true when the field handled it. */
    public interface ActionRunner {
        boolean performImeAction(int imeAction);
    }

    /** An input session and the runner of its actions. */
    public static final class Session {
        public final ActionRunner actionRunner;

        public Session(ActionRunner actionRunner) {
            this.actionRunner = actionRunner;
        }
    }

    public final Session session;

    public ImeHandler(ActionRunner actionRunner) {
        this.session = new Session(actionRunner);
    }
}
