package unnamed;

/** A function of one argument under another name: the Kotlin {@code Function1}. */
public interface ValueCallback extends kotlin.jvm.functions.Function1 {
}
