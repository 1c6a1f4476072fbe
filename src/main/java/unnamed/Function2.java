package unnamed;

/** A function of two arguments: the Kotlin {@code Function2}. */
public interface Function2 extends kotlin.jvm.functions.Function2 {
}
