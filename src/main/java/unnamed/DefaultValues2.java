/*
 * Holds one shared ScopeState, built with argument 0, for use as a default.
 */
package unnamed;

public abstract class DefaultValues2 {
   public static final ScopeState defaultInstance = new ScopeState(0);
}
