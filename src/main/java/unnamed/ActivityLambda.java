package unnamed;

import kotlin.jvm.functions.Function0;

import shop.whitezia.client.MainActivity;

/**
 * Builds MainActivity's lazily created helpers: kind 0 the managed-profile controller of the
 * account view model, any other kind the network monitor.
 */
public final class ActivityLambda implements Function0 {
    public final MainActivity activity;
    public final int kind;

    public ActivityLambda(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return new ManagedProfileController(activity.getDashboardViewModel());
        }
        return new NetworkMonitor(activity);
    }
}
