package unnamed;

/** A function of four arguments: the Kotlin {@code Function4}. */
public interface QuadFunction extends kotlin.jvm.functions.Function4 {
}
