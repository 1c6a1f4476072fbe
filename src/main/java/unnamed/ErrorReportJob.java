package unnamed;

import shop.whitezia.client.MainActivity;

/**
 * The main screen's account sync effect (kind 3), restarted when the account key or the tunnel
 * status changes: a signed-in account that is not busy is refreshed, so its devices and profile
 * follow the tunnel. Kind 0 is the update check's fetch (UpdateCheckContinuation): the release
 * on the update server, as a ResultBox of the release and its file, or of the failure.
 */
public final class ErrorReportJob implements Function2 {
    public final AuthState authState;
    public final MainActivity activity;
    public final UpdateStore store;

    public ErrorReportJob(AuthState authState, MainActivity activity, Object completion, int kind) {
        this.authState = authState;
        this.activity = activity;
        this.store = null;
    }

    public ErrorReportJob(UpdateStore store, Object completion, int kind) {
        this.authState = null;
        this.activity = null;
        this.store = store;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (store != null) {
            try {
                return new ResultBox(store.fetchRelease());
            } catch (Exception e) {
                return new ResultBox(new ResultFailure(e));
            }
        }
        AccountDevice account = activity.getDashboardViewModel();
        if (authState.authenticated && authState.accountKey != null && !account.getAuthState().busy) {
            account.refresh();
        }
        return kotlin.Unit.INSTANCE;
    }
}
