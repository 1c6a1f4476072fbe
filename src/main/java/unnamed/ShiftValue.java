package unnamed;

/** A span style's baseline shift, as a fraction of the font's ascent (positive raises the text). */
public final class ShiftValue {
    public final float value;

    public ShiftValue(float value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ShiftValue && ((ShiftValue) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.value);
    }
}
