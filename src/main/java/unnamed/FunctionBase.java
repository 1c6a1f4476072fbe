package unnamed;

/** Marker of every function value: the Kotlin {@code kotlin.Function}. */
public interface FunctionBase extends kotlin.Function {
}
