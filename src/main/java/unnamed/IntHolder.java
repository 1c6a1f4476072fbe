/*
 * Mutable int box that can be serialized. Its default value is 0 and toString prints it in
 * decimal.
 */
package unnamed;

import java.io.Serializable;

public final class IntHolder implements Serializable {

    public int value;

    public IntHolder() {}

    @Override
    public String toString() {
        return String.valueOf(value);
    }

    public IntHolder(int initial) {
        this.value = initial;
    }
}
