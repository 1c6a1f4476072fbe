package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** A sequence that can be gone through only once (the Kotlin {@code constrainOnce}). */
public final class sz implements rz1 {
    private final Sequence once;

    public sz(Sequence source) {
        this.once = SequencesKt.constrainOnce(source);
    }

    @Override
    public Iterator iterator() {
        return once.iterator();
    }
}
