package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.sequences.Sequence;

/** An array seen as a sequence (the Kotlin {@code asSequence}). */
public final class ArraySequences {
    private ArraySequences() {
    }

    public static Sequence of(Object[] items) {
        return ArraysKt.asSequence(items);
    }
}
