package unnamed;

import kotlin.sequences.SequencesKt;

/** Goes through the transformed values of a {@link MappingIterable}. */
public final class mf2 extends FilteredIterator {
    public mf2(MappingIterable sequence) {
        super(SequencesKt.map(sequence.source, sequence.transform));
    }
}
