package unnamed;

/** A node of a modifier chain, under the name handlers filter nodes by (see {@link ModifierNode}). */
public interface NodeLink {
}
