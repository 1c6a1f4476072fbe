package unnamed;

import shop.whitezia.client.MainActivity;

/** The inbound-profile dialog's "Отмена" button: drops the pending profile link. */
public final class ComposableAction implements Function2 {
    public final MainActivity activity;

    public ComposableAction(int kind, MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        MainScreens.DialogButton("Отмена", (kotlin.jvm.functions.Function0<Object>) () -> {
            activity.clearPendingUrl();
            return kotlin.Unit.INSTANCE;
        }, yj0.real(composer), 0);
        return kotlin.Unit.INSTANCE;
    }
}
