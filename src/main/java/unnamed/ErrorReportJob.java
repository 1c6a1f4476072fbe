package unnamed;

import shop.whitezia.client.MainActivity;

/**
 * The main screen's account sync effect (kind 3), restarted when the account key or the tunnel
 * status changes: a signed-in account that is not busy is refreshed, so its devices and profile
 * follow the tunnel.
 */
public final class ErrorReportJob implements Function2 {
    public final AuthState authState;
    public final MainActivity activity;

    public ErrorReportJob(AuthState authState, MainActivity activity, Object completion, int kind) {
        this.authState = authState;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        AccountDevice account = activity.getDashboardViewModel();
        if (authState.authenticated && authState.accountKey != null && !account.getAuthState().busy) {
            account.refresh();
        }
        return kotlin.Unit.INSTANCE;
    }
}
