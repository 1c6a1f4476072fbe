package unnamed;

import shop.whitezia.client.MainActivity;

/** The inbound-profile dialog's "Импортировать" button: imports the pending profile link (message = the screen's message). */
public final class ComposableHandler implements Function2 {
    public final MainActivity activity;
    public final StateValue message;

    public ComposableHandler(int kind, MainActivity activity, StateValue message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        MainScreens.DialogButton("Импортировать", new ProfileActionCallback(activity, (MutableState) message, 1), yj0.real(composer), 0);
        return kotlin.Unit.INSTANCE;
    }
}
