/*
 * Gives the same six NodeSetters constants as UiNodeOps under constant-style names; SET_LOCAL_MAP
 * reads NodeSetters.SET_LOCALS and APPLY_KEY_HASH reads NodeSetters.NODE_HOOK, so either holder
 * reaches the same objects.
 */
package unnamed;

/** The layout node constructor and setters (see {@link NodeSetters}). */
public final class UiNodes {
    public static final NodeFactory CONSTRUCTOR = NodeSetters.CONSTRUCTOR;
    public static final NodeSetter SET_MEASURE_POLICY = NodeSetters.SET_MEASURE_POLICY;
    public static final NodeSetter SET_LOCAL_MAP = NodeSetters.SET_LOCALS;
    public static final NodeSetter SET_KEY_HASH = NodeSetters.SET_KEY_HASH;
    public static final NodeSetter SET_MODIFIER = NodeSetters.SET_MODIFIER;
    public static final NodeHook APPLY_KEY_HASH = NodeSetters.NODE_HOOK;

    private UiNodes() {
    }
}
