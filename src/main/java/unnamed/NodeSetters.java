/*
 * Wraps Compose's layout-node constructor and its setters for measure policy, resolved composition
 * locals, composite key hash and modifier. Each is wrapped once, when the class loads, so layouts
 * apply them through NodeFactory and NodeSetter. All the later fields are aliases that point back
 * to these five wrappers and the hook.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** The real layout node constructor and setters that the screens' layouts apply. */
public final class NodeSetters {
    public static final NodeFactory CONSTRUCTOR = new NodeFactory(ComposeUiNode.Companion.getConstructor());
    public static final NodeSetter SET_MEASURE_POLICY = new NodeSetter(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final NodeSetter SET_LOCALS = new NodeSetter(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final NodeSetter SET_KEY_HASH = new NodeSetter(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final NodeSetter SET_MODIFIER = new NodeSetter(ComposeUiNode.Companion.getSetModifier());
    /**
     * The hook is the shared NodeHook, which leaves the node as it is.
     */
    public static final NodeHook NODE_HOOK = NodeHook.INSTANCE;

    /**
     * Short aliases, each the same instance as the constant of the matching name above.
     */
    public static final NodeFactory factory = CONSTRUCTOR;
    public static final NodeSetter policy = SET_MEASURE_POLICY;
    public static final NodeSetter locals = SET_LOCALS;
    public static final NodeSetter keyHash = SET_KEY_HASH;
    public static final NodeSetter modifier = SET_MODIFIER;
    /** The box layout's names: its measure policy, locals, key hash and modifier. */
    public static final NodeSetter PROVIDERS = SET_MEASURE_POLICY;
    /**
     * COMPOSITION_CONTEXT, KEY and CHAIN follow PROVIDERS in the same order: the locals setter,
     * the key-hash setter and the modifier setter.
     */
    public static final NodeSetter COMPOSITION_CONTEXT = SET_LOCALS;
    public static final NodeSetter KEY = SET_KEY_HASH;
    public static final NodeSetter CHAIN = SET_MODIFIER;

    private NodeSetters() {
    }
}
