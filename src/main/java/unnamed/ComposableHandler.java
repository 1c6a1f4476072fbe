package unnamed;

import shop.whitezia.client.MainActivity;

/** The inbound-profile dialog's "Импортировать" button: imports the pending profile link (message = the screen's message). */
public final class ComposableHandler implements Function2 {
    /** The button's label ("Импортировать"). */
    private static final ContentKey LABEL = new ContentKey(1473212520, false, new ComposableActionLambda(9));

    public final MainActivity activity;
    public final StateValue message;

    public ComposableHandler(int kind, MainActivity activity, StateValue message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeUiUtils.textButton(new ProfileActionCallback(activity, (MutableState) message, 1), null, false, null, null, null, LABEL, composer, 805306368, 510);
        return kotlin.Unit.INSTANCE;
    }
}
