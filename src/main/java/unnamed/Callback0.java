package unnamed;

/** A function of no argument under another name: the Kotlin {@code Function0}. */
public interface Callback0 extends kotlin.jvm.functions.Function0 {
}
