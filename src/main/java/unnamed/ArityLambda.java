package unnamed;

/** Base of a function value of a given arity: the Kotlin {@code kotlin.jvm.internal.Lambda}. */
public abstract class ArityLambda extends kotlin.jvm.internal.Lambda {
    protected ArityLambda(int arity) {
        super(arity);
    }
}
