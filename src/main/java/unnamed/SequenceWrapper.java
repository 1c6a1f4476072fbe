/*
 * Exposes a MappingIterable as a FileSequence: each iterator() call makes a new WrapperIterator
 * over this wrapper, and take() returns the same instance.
 */
package unnamed;

import java.util.Iterator;

public final class SequenceWrapper implements FileSequence, MappedMarker {
    public final MappingIterable source;

    public SequenceWrapper(MappingIterable source) {
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        return new WrapperIterator(this);
    }

    @Override
    public final FileSequence take() {
        return this;
    }
}
