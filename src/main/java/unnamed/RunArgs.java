package unnamed;

/** The arguments of a ScopeRunner. */
public interface RunArgs {
}
