package unnamed;

/** Goes through the sequence that a {@link SequenceWrapper} wraps. */
public final class WrapperIterator extends FilteredIterator {
    public WrapperIterator(SequenceWrapper wrapper) {
        super(wrapper.source);
    }
}
