package unnamed;

/**
 * The account overlay's plan actions (kind 0 chooses a plan, kind 1 pays for it). Like
 * {@link AccountCallback}, they report that the account API is not part of this build.
 */
public final class AccountPlanCallback extends FunctionReference implements ValueCallback {
    public AccountPlanCallback(AccountDevice account, int kind) {
        super(1, account, AccountDevice.class, kind == 0 ? "selectPlan" : "checkout",
                (kind == 0 ? "selectPlan" : "checkout") + "(Ljava/lang/Object;)V", 0, 0);
    }

    @Override
    public Object invoke(Object plan) {
        return AccountCallback.unavailable((AccountDevice) getBoundReceiver(), getName());
    }
}
