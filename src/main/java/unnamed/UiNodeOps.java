/*
 * Exposes the layout node constructor, the setters for measure policy, composition locals, key
 * hash and modifier, and a node hook, each taken from the matching NodeSetters constant under
 * shorter names.
 */
package unnamed;

/** The layout node constructor and setters (see {@link NodeSetters}). */
public final class UiNodeOps {
    public static final NodeFactory factory = NodeSetters.CONSTRUCTOR;
    public static final NodeSetter measurePolicySetter = NodeSetters.SET_MEASURE_POLICY;
    public static final NodeSetter localsSetter = NodeSetters.SET_LOCALS;
    public static final NodeSetter keySetter = NodeSetters.SET_KEY_HASH;
    public static final NodeSetter modifierSetter = NodeSetters.SET_MODIFIER;
    public static final NodeHook keyApplier = NodeSetters.NODE_HOOK;

    private UiNodeOps() {
    }
}
