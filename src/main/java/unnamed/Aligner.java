package unnamed;

/** Aligns a box of one size in a space of another (both packed) and gives its offset, packed. */
public interface Aligner {
    long align(long size, long space, LayoutDirection layoutDirection);
}
