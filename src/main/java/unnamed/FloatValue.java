/*
 * Boxes a dp length so that two lengths compare by their float bits and print as "<n>.dp", or as
 * "Dp.Unspecified" for NaN.
 */
package unnamed;

/** A length in density-independent pixels (dp), boxed; equal by value. */
public final class FloatValue {
    public final float value;

    public FloatValue(float value) {
        this.value = value;
    }

    /**
     * Float.compare counts NaN as equal to NaN and tells 0.0 from -0.0, which keeps equals in line
     * with Float.hashCode.
     */
    public static boolean isEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static boolean isSame(float a, float b) {
        return isEqual(a, b);
    }

    public static String toText(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FloatValue && isEqual(((FloatValue) other).value, this.value);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public String toString() {
        return toText(this.value);
    }
}
