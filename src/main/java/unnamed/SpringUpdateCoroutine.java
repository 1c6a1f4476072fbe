/*
 * e uses m to build a fresh instance bound to the given scope and runs it at once. r calls scope.a
 * with threshold and stores the returned float in target.K. Because m copies target and threshold,
 * every run uses the values given at construction, and r needs scope to be set first.
 */
package unnamed;

public final class SpringUpdateCoroutine extends y72 implements ui0 {
    public Object scope;
    public final wo1 target;
    public final float threshold;

    public SpringUpdateCoroutine(wo1 target, float threshold, o00 completion) {
        super(2, completion);
        this.target = target;
        this.threshold = threshold;
    }

    @Override
    public final Object e(Object scopeArg, Object completion) {
        ((SpringUpdateCoroutine) this.m((o00) completion, (yu1) scopeArg)).r(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final o00 m(o00 completion, Object value) {
        SpringUpdateCoroutine coroutine = new SpringUpdateCoroutine(this.target, this.threshold, completion);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object r(Object result) {
        Failure.throwOnFailure(result);

        float consumed = ((yu1) this.scope).a(this.threshold);
        this.target.K = consumed;
        return kotlin.Unit.INSTANCE;
    }
}
