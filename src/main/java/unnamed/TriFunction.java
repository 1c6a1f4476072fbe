/*
 * Declares a function taking three untyped arguments and returning an untyped result.
 */
package unnamed;

public interface TriFunction extends FunctionBase {

	public abstract Object apply(Object obj1, Object obj2, Object obj3);
}
