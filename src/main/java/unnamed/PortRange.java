package unnamed;

/**
 * Traffic counters of the running connection, in the UI state. Bit 1 of defaults starts the
 * count at zero.
 */
public final class PortRange {
    public final int count;

    public PortRange(int count, int defaults) {
        this.count = (defaults & 1) != 0 ? 0 : count;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PortRange && ((PortRange) other).count == count;
    }

    @Override
    public int hashCode() {
        return count;
    }
}
