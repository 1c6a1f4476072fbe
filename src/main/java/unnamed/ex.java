package unnamed;

/**
 * The layout node constructor and setters under their short names (see {@link NodeSetters}):
 * b makes the node; f, e, g and d set its measure policy, locals, key hash and modifier; h is the
 * hook run after the key hash.
 */
public final class ex {
    public static final NodeFactory b = NodeSetters.CONSTRUCTOR;
    public static final NodeSetter f = NodeSetters.SET_MEASURE_POLICY;
    public static final NodeSetter e = NodeSetters.SET_LOCALS;
    public static final NodeSetter g = NodeSetters.SET_KEY_HASH;
    public static final NodeSetter d = NodeSetters.SET_MODIFIER;
    public static final NodeHook h = NodeSetters.NODE_HOOK;

    private ex() {
    }
}
