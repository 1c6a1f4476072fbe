package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The account buttons' tasks, by kind: 0 attach this device, 1 refresh the balance, 2 refresh
 * the dashboard, 3 resend the verification code, 4 resume the payment. Each runs as the newest
 * account request and reloads the account from the server, which holds the device, balance,
 * verification and payment state (the requests of kinds 0, 3 and 4 are not in the source).
 */
public final class AccountAction implements Callback2 {
    public final int kind;
    public final AccountDevice device;

    public AccountAction(int kind, Continuation completion, AccountDevice device) {
        this.kind = kind;
        this.device = device;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new RefreshAction(kind, null, device).invoke((kotlinx.coroutines.CoroutineScope) scope, (Continuation) completion);
    }
}
