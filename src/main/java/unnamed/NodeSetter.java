package unnamed;

/** Sets one property of a layout node: a real ComposeUiNode setter, under every name the screens read it by. */
public final class NodeSetter implements Setter, NodeKeyFunction, gc {
    private final kotlin.jvm.functions.Function2 real;

    NodeSetter(kotlin.jvm.functions.Function2 real) {
        this.real = real;
    }

    @Override
    public Object invoke(Object node, Object value) {
        return real.invoke(node, value);
    }
}
