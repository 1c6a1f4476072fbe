package unnamed;

/** A function of one argument under another name: the Kotlin {@code Function1}. */
public interface ArgCallback extends kotlin.jvm.functions.Function1 {
}
