package unnamed;

/** Packed layout constraints, as a layout lambda receives them. */
public final class tz {
    public final long value;

    public tz(long value) {
        this.value = value;
    }
}
