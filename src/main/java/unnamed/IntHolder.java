package unnamed;

import java.io.Serializable;

/**
 * Mutable int box; toString gives the bare decimal value.
 */
public final class IntHolder implements Serializable {

    public int value;

    public IntHolder() {}

    @Override
    public String toString() {
        return String.valueOf(value);
    }

    // The argument is not stored; value starts at 0.
    public IntHolder(int initial) {}
}
