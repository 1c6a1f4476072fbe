package unnamed;

/** The composition locals in scope, as the box layout gives them to its node (see {@link CompositionLocalMap}). */
public interface CompositionContext {
}
