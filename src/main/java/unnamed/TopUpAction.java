package unnamed;

import org.json.JSONObject;

/**
 * The state of the wallet top-up id, read with the session's token (see
 * VpnSessionController.withSession). The request and the token read when it started are those of
 * the call that made it.
 */
public final class TopUpAction implements SuspendFunction1 {
    public final VpnSessionController controller;
    public final String id;

    public TopUpAction(VpnSessionController controller, SessionRequest request, String id, String startToken, int kind) {
        this.controller = controller;
        this.id = id;
    }

    @Override
    public final Object invoke(Object token) {
        try {
            return ComposeUiUtils.parsePaymentInfo(new JSONObject(ApiClient.request((ApiClient) controller.api, "/me/wallet/topups/" + id, null, null, (String) token, 22)));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
