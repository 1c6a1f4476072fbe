package unnamed;

/** Makes a layout node (see {@link NodeFactory}). */
public interface NodeConstructor extends kotlin.jvm.functions.Function0 {
}
