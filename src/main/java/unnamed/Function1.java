package unnamed;

/** A function of one argument: the Kotlin {@code Function1}. */
public interface Function1 extends kotlin.jvm.functions.Function1 {
}
