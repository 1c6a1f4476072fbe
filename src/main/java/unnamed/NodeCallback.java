package unnamed;

/** A block run on a node. */
public interface NodeCallback extends kotlin.jvm.functions.Function1 {
}
