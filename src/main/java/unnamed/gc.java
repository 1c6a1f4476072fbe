package unnamed;

/** Sets one property of a layout node (see {@link NodeSetter}). */
public interface gc extends kotlin.jvm.functions.Function2 {
}
