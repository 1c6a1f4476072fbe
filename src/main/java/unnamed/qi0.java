package unnamed;

/** A function value of any arity (the Kotlin {@code kotlin.Function}); cast to its typed kinds. */
public interface qi0 extends FunctionBase {
}
