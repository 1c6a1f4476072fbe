package unnamed;

/** A local's value computed from the other locals in scope by compute. */
public final class ComputedValueDelegate implements ValueDelegate {
    public final kotlin.jvm.functions.Function1 compute;

    public ComputedValueDelegate(kotlin.jvm.functions.Function1 compute) {
        this.compute = compute;
    }
}
