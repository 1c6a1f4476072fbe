package unnamed;

/** Gives an offset (x and y floats, packed) each time it is asked. */
public interface OffsetSupplier {
    long get();
}
