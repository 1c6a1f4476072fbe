package unnamed;

/** The composition locals in scope, for reading a held local value. */
public interface ValueScope {
}
