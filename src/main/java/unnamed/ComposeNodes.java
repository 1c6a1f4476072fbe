/*
 * Re-exposes NodeSetters' layout node constructor, node setters and node hook under the names the
 * screens use; each field refers to the same object as its NodeSetters counterpart, so both names
 * reach one implementation.
 */
package unnamed;

/** The layout node constructor and setters (see {@link NodeSetters}). */
public final class ComposeNodes {
    public static final NodeFactory CONSTRUCTOR = NodeSetters.CONSTRUCTOR;
    public static final NodeSetter SET_PROVIDERS = NodeSetters.SET_MEASURE_POLICY;
    public static final NodeSetter SET_LOCAL_MAP = NodeSetters.SET_LOCALS;
    public static final NodeSetter SET_HASH = NodeSetters.SET_KEY_HASH;
    public static final NodeSetter SET_MODIFIER = NodeSetters.SET_MODIFIER;
    public static final NodeHook INIT_BLOCK = NodeSetters.NODE_HOOK;

    private ComposeNodes() {
    }
}
