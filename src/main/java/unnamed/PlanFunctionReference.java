/*
 * Wraps the account's setAutorenew as a three-argument function: apply only forwards to invoke,
 * which takes the bound receiver as an AccountDevice and hands AccountCallback.run a SignInAction
 * built from the three arguments.
 */
package unnamed;

/**
 * The account's setAutorenew(enabled, subscriptionId, plan) as a three-argument function: runs
 * SignInAction's renewal form.
 */
public final class PlanFunctionReference extends FunctionReference implements TriFunction, vi0 {
    public PlanFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int adapted) {
        super(arity, receiver, owner, name, signature, flags, adapted);
    }

    @Override
    public Object apply(Object enabled, Object subscriptionId, Object plan) {
        return invoke(enabled, subscriptionId, plan);
    }

    @Override
    public Object invoke(Object enabled, Object subscriptionId, Object plan) {
        AccountDevice account = (AccountDevice) getBoundReceiver();
        // The casts throw ClassCastException unless the arguments are a Boolean, a String and a
        // PlanItem.
        return AccountCallback.run(account, new SignInAction(account, (Boolean) enabled, (String) subscriptionId, (PlanItem) plan));
    }
}
