package unnamed;

import kotlin.coroutines.Continuation;

/** Re-reads the account after a checkout, so a finished payment shows (ActionRouter#13). */
public final class CheckoutRefresh implements Callback2 {
    public final AccountDevice device;

    public CheckoutRefresh(AccountDevice device, Continuation completion) {
        this.device = device;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new RefreshAction(2, null, device).invoke((kotlinx.coroutines.CoroutineScope) scope, (Continuation) completion);
    }
}
