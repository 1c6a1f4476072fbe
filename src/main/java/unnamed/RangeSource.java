package unnamed;

/**
 * Something that gives a range packed into one long.
 */
public interface RangeSource {
    long packed();
}
