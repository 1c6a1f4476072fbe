package unnamed;

/** A lazy sequence of values (the Kotlin {@code Sequence}) that can give a sequence of its first values. */
public interface FileSequence extends kotlin.sequences.Sequence {
    FileSequence take();
}
