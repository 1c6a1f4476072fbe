package unnamed;

/** A function value of a given arity under another name; see {@link ArityLambda}. */
public abstract class LambdaBase extends ArityLambda {
    protected LambdaBase(int arity) {
        super(arity);
    }
}
