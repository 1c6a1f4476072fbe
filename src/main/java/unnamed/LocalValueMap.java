package unnamed;

/** The composition locals in scope (see {@link CompositionLocalMap}). */
public interface LocalValueMap {
}
