package unnamed;

/**
 * The account's setAutorenew(enabled, subscriptionId, plan) as a three-argument function. Like
 * {@link AccountCallback}, it reports that the account API is not part of this build.
 */
public final class PlanFunctionReference extends FunctionReference implements kotlin.jvm.functions.Function3 {
    public PlanFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int adapted) {
        super(arity, receiver, owner, name, signature, flags, adapted);
    }

    @Override
    public Object invoke(Object enabled, Object subscriptionId, Object plan) {
        return AccountCallback.unavailable((AccountDevice) getBoundReceiver(), getName());
    }
}
