package unnamed;

/** The store of a set being built under another name; see {@link ObjectArray}. */
public final class ArrayBuilder extends ObjectArray {
}
