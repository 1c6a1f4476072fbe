package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * A sequence made from another one (the Kotlin {@code TransformingSequence} and
 * {@code DistinctSequence}): kind 2 gives each value through the transform, any other kind gives
 * the values without repeats.
 */
public final class MappedSequence implements rz1 {
    public final Sequence source;
    public final Function1 transform;
    public final int kind;

    public MappedSequence(Sequence source, Function1 transform, int kind) {
        this.source = source;
        this.transform = transform;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return (kind == 2 ? SequencesKt.map(source, transform) : SequencesKt.distinct(source)).iterator();
    }
}
