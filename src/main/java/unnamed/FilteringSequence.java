package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** A filtered sequence under another name; see {@link FilteredSequence}. */
public final class FilteringSequence extends FilteredSequence {
    public FilteringSequence(Sequence source, boolean sendWhen, Function1 predicate) {
        super(source, sendWhen, predicate);
    }
}
