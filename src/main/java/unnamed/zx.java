package unnamed;

/** Makes a layout node (see {@link NodeFactory}). */
public interface zx extends kotlin.jvm.functions.Function0 {
}
