package unnamed;

/** A function of two arguments under another name: the Kotlin {@code Function2}. */
public interface Callback2 extends kotlin.jvm.functions.Function2 {
}
