package unnamed;

/** A lazy sequence of values (the Kotlin {@code Sequence}). */
public interface rz1 extends kotlin.sequences.Sequence {
}
