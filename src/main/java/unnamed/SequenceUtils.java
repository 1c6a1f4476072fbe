/*
 * Collects a Kotlin sequence into a list by reading it fully, so an endless sequence never
 * returns.
 */
package unnamed;

import java.util.List;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** The Kotlin {@code Sequence.toList}. */
public final class SequenceUtils {
    private SequenceUtils() {
    }

    public static List toList(Sequence source) {
        return SequencesKt.toList(source);
    }
}
