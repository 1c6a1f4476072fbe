package unnamed;

import shop.whitezia.client.MainActivity;

/**
 * Main-screen actions on the activity, by kind: 1 opens the system page of the app's notification
 * settings, so the user can allow the connection notifications; 3 offers the available app update.
 */
public final class ActivityAction implements ComposableBlock {
    public final MainActivity activity;
    public final int kind;

    public ActivityAction(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            activity.startActivity(new android.content.Intent(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, activity.getPackageName()));
        } else {
            UpdateStore store = activity.getTileViewModel();
            UpdateState state = store.getState();
            if (state instanceof UpdateAvailable) {
                store.setState(new UpdatePrompt(((UpdateAvailable) state).info));
            } else {
                store.checkForUpdates(true);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
