package unnamed;

import shop.whitezia.client.MainActivity;

/** Opens the account overlay (shown = its open state) and refreshes the account when it is signed in. */
public final class ActivityHandler implements ComposableBlock {
    public final MainActivity activity;
    public final StateValue shown;

    public ActivityHandler(MainActivity activity, StateValue shown, int kind) {
        this.activity = activity;
        this.shown = shown;
    }

    @Override
    public Object invoke() {
        shown.setValue(Boolean.TRUE);
        AccountDevice account = activity.getDashboardViewModel();
        if (account.getAuthState().authenticated && !account.getAuthState().busy) {
            account.refresh();
        }
        return kotlin.Unit.INSTANCE;
    }
}
