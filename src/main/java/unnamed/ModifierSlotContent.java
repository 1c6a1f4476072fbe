package unnamed;

/** A function of three arguments: the Kotlin {@code Function3}. */
public interface ModifierSlotContent extends kotlin.jvm.functions.Function3 {
}
