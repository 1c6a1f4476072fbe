package unnamed;

/** A span style that another can be merged onto (see {@link SpanStyleSpec}). */
public interface StyleSpan {
    /** This style with the parts that other sets taken from other; other may be null. */
    StyleSpan merge(StyleSpan other);
}
