package unnamed;

/**
 * The account overlay's plan actions: kind 1 orders the plan and opens its payment page
 * (PlanCheckout); kind 0 pays it from the wallet balance (BalanceCharge).
 */
public final class AccountPlanCallback extends FunctionReference implements ValueCallback {
    public AccountPlanCallback(AccountDevice account, int kind) {
        super(1, account, AccountDevice.class, kind == 0 ? "chargePayment" : "checkout",
                (kind == 0 ? "chargePayment" : "checkout") + "(Ljava/lang/Object;)V", 0, 0);
    }

    @Override
    public Object invoke(Object plan) {
        AccountDevice account = (AccountDevice) getBoundReceiver();
        return AccountCallback.run(account, getName().equals("checkout") ? new PlanCheckout(account, (PlanItem) plan)
                : new BalanceCharge(account, (Plan) plan));
    }
}
