/*
 * Wraps a single value, which may be null. Equality, hash and text depend only on that value, and
 * parser and rawValue take no part in them.
 */
package unnamed;

public final class OptionalValue {
    public static final OptionalValueCompanion EMPTY_CODEC = new OptionalValueCompanion();
    public final Object value;

    public OptionalValue(Object value) {
        this.value = value;
    }

    public final boolean equals(Object other) {
        boolean output = false;
        if (other instanceof OptionalValue) {
            Object otherValue = ((OptionalValue) other).value;
            if (Objects2.areEqual(this.value, otherValue)) {
                output = true;
            }
        }
        return output;
    }

    public final int hashCode() {
        int base = 0;
        Object obj = this.value;
        // A null value hashes to 0.
        if (obj == null) {
            return base;
        }
        return obj.hashCode();
    }

    public final String toString() {
        // A Closed value prints as its own toString, without the wrapper; any other value prints
        // as Value(...), for example Value(5).
        if (this.value instanceof Closed) {
            return ((Closed) this.value).toString();
        }
        return "Value(" + this.value + ")";
    }

    // k4: a value read lazily through parser from rawValue.
    public Namable parser;
    public Object rawValue;
}
