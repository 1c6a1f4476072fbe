package unnamed;

/** Makes a layout node: the real ComposeUiNode constructor, under every name the screens read it by. */
public final class NodeFactory implements NodeConstructor, zx {
    private final kotlin.jvm.functions.Function0 real;

    NodeFactory(kotlin.jvm.functions.Function0 real) {
        this.real = real;
    }

    @Override
    public Object invoke() {
        return real.invoke();
    }
}
