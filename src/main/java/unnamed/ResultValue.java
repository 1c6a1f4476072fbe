/*
 * Holds a ValueBox, and toString renders it as [Result: <Value: x>].
 */
package unnamed;

public final class ResultValue {
    public final ValueBox value;

    public ResultValue(ValueBox value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return "[Result: <" + ("Value: " + this.value) + ">]";
    }
}
