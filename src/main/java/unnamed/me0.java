package unnamed;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Goes through a sequence; through a {@link MappingIterable}, it gives the transformed values. */
public final class me0 extends FilteredIterator {
    public me0(Sequence sequence) {
        super(sequence instanceof MappingIterable ? SequencesKt.map(((MappingIterable) sequence).source, ((MappingIterable) sequence).transform) : sequence);
    }
}
