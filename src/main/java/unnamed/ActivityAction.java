package unnamed;

import shop.whitezia.client.MainActivity;

/**
 * Main-screen actions on the activity, by kind: 1 asks for the battery-optimisation exemption so
 * the tunnel may run in the background; 3 offers the available app update.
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
            NetUtils.requestBatteryOptimizationExemption(activity);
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
