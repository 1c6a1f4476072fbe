package unnamed;

import org.json.JSONObject;

/**
 * Pays a plan from the wallet balance (PaymentCharge), run with the session's token (see
 * VpnSessionController.withSession): the plan's id, its duration in days and the price the user
 * agreed to go to the account API, which answers with the order it made. The request and the
 * token read when it started are those of the call that made it.
 */
public final class BalancePayment implements SuspendFunction1 {
    public final VpnSessionController controller;
    public final String planId;
    public final int durationDays;
    public final long priceMinor;

    public BalancePayment(VpnSessionController controller, SessionRequest request, String planId, String title, int durationDays,
                          long priceMinor, String startToken) {
        this.controller = controller;
        this.planId = planId;
        this.durationDays = durationDays;
        this.priceMinor = priceMinor;
    }

    @Override
    public final Object invoke(Object token) {
        try {
            JSONObject body = new JSONObject().put("plan_id", planId).put("duration_days", durationDays)
                    .put("price_minor", priceMinor).put("pay_from_balance", true);
            return ComposeUiUtils.parsePaymentInfo(new JSONObject(ApiClient.request((ApiClient) controller.api, "/me/orders", "POST", body, (String) token, 16)));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
