package unnamed;

/** What a text field holds its software keyboard controller by (see {@link ScopeControl}). */
public interface HandleRef {
}
