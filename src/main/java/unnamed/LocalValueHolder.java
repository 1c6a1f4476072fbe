package unnamed;

/** Holds a composition local's value, read in the scope of the other locals. */
public interface LocalValueHolder {
    Object read(ValueScope scope);
}
