package unnamed;

/**
 * The account overlay's plan actions: kind 1 orders the plan and opens its payment page
 * (PlanCheckout); kind 0 (choose a plan) reports, like {@link AccountCallback}, that its request
 * is not part of this build.
 */
public final class AccountPlanCallback extends FunctionReference implements ValueCallback {
    public AccountPlanCallback(AccountDevice account, int kind) {
        super(1, account, AccountDevice.class, kind == 0 ? "selectPlan" : "checkout",
                (kind == 0 ? "selectPlan" : "checkout") + "(Ljava/lang/Object;)V", 0, 0);
    }

    @Override
    public Object invoke(Object plan) {
        AccountDevice account = (AccountDevice) getBoundReceiver();
        if (getName().equals("checkout")) {
            return AccountCallback.run(account, new PlanCheckout(account, (PlanItem) plan));
        }
        return AccountCallback.unavailable(account, getName());
    }
}
