package unnamed;

/** A function of one argument under another name: the Kotlin {@code Function1}. */
public interface SuspendFunction extends kotlin.jvm.functions.Function1 {
}
