/*
 * Provider key whose behavior depends on the constructor used: the function form sets kind 0,
 * wraps the function in a ComputedValueDelegate and returns it from getDelegate; the Lambda0 form
 * sets kind 1, uses the base delegate and attaches VpnRuntimeBinding.DEFAULT as the equality
 * checker of each ProvidedValue.
 */
package unnamed;

public final class PolicyNodeFactory extends ProviderKey {

    public final int kind;

    public final Object delegate;

    public PolicyNodeFactory(SuspendFunction1 function) {
        super(new CompositionLocalDefault(9));
        this.kind = 0;
        this.delegate = new ComputedValueDelegate(function);
    }

    @Override
    public final ProvidedValue create(Object obj) {
        switch (this.kind) {

            case 1:
                // The third argument is true exactly when obj is null.
                return new ProvidedValue(this, obj, obj == null, (EqualityChecker) this.delegate, true);
            default:
                return new ProvidedValue(this, obj, obj == null, null, true);
        }
    }

    @Override // unnamed.ProviderKey
    public ValueDelegate getDelegate() {
        switch (this.kind) {

            case 1:
                return super.getDelegate();
            default:
                return (ComputedValueDelegate) this.delegate;
        }
    }

    public PolicyNodeFactory(Lambda0 defaultFactory) {
        super(defaultFactory);
        this.kind = 1;
        this.delegate = VpnRuntimeBinding.DEFAULT;
    }
}
