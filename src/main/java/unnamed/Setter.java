package unnamed;

/** Sets one property of a layout node (see {@link NodeSetter}). */
public interface Setter extends kotlin.jvm.functions.Function2 {
}
