/*
 * Static helpers over Kotlin sequences; toArrayList reads the whole sequence, so it must be
 * finite.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** The Kotlin sequence helpers {@code distinct} and {@code toCollection(ArrayList())}. */
public final class SequenceOps {
    private SequenceOps() {
    }

    public static MappedSequence distinct(Sequence source) {
        return new MappedSequence(source, null, 0);
    }

    public static ArrayList toArrayList(Sequence source) {
        // toCollection fills the given new list and returns that same list, so the cast holds.
        return (ArrayList) SequencesKt.toCollection(source, new ArrayList());
    }
}
